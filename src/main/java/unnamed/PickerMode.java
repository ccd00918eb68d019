package unnamed;

/** What the challenge picture picker shows selected: one of the icons, or the user's photo. */
public enum PickerMode {
    DEFAULT,
    PHOTO
}
