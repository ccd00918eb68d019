package unnamed;

/**
 * The look of the date picker: the classic one or version 2.
 */
public enum PickerVersion {
    VERSION_1, VERSION_2
}
