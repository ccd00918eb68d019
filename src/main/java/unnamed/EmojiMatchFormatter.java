package unnamed;

/**
 * Names an emoji-support match value the way PlatformParagraphStyle prints it: 0 is Default,
 * 1 None, 2 All; any other value is shown as invalid with its number.
 */
public final class EmojiMatchFormatter {
    private EmojiMatchFormatter() {
    }

    public static String format(int value) {
        switch (value) {
            case 0:
                return "EmojiSupportMatch.Default";
            case 1:
                return "EmojiSupportMatch.None";
            case 2:
                return "EmojiSupportMatch.All";
            default:
                return "Invalid(value=" + value + ')';
        }
    }
}
