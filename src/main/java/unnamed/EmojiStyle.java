package unnamed;

/**
 * Enum with four constants and no fields or behaviour beyond the enum defaults.
 */
public enum EmojiStyle {
    FLAT,
    SQUARE,
    SQUARE_WITH_SKIN_TONE_CIRCLE,
    BIDIRECTIONAL;

    private EmojiStyle() {
    }
}
