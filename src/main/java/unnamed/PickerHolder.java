package unnamed;

/**
 * The value picked in a number dialog.
 */
public final class PickerHolder {
    public Integer value;
}
