package unnamed;

/** Where the picture of a custom challenge comes from: a built-in icon or the user's photo. */
public enum IconSource {
    ICON_NAME,
    ASSET
}
