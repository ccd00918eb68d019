package unnamed;

/**
 * Emoji text drawn with the bundled emoji font: the text goes through EmojiCompat once that has
 * loaded (as CommonUtils2.processEmojiText does), else it is returned as it is.
 */
public final class EmojiUtils {

    private EmojiUtils() {
    }

    public static CharSequence processEmojiText(CharSequence text) {
        return CommonUtils2.processEmojiText(text);
    }

    public static CharSequence process(CharSequence text) {
        return CommonUtils2.processEmojiText(text);
    }
}
