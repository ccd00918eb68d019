package unnamed;

/** What the challenge picture picker shows: the mode, the icons (with the selected one) and the photo. */
public final class PickerState {
    public final PickerMode mode;
    public final Object icons;
    public final MultiHandler photo;
    public final int kind;

    public PickerState(PickerMode mode, Object icons, MultiHandler photo, int kind) {
        this.mode = mode;
        this.icons = icons;
        this.photo = photo;
        this.kind = kind;
    }

    /** An empty state, filled in later by the picker. */
    public PickerState() {
        this(PickerMode.DEFAULT, null, MultiHandler.EMPTY, 0);
    }
}
