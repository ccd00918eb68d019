package unnamed;

/**
 * The tab the system photo picker opens on: its default one (the photos grid).
 */
public enum PickerOption {
    DEFAULT
}
