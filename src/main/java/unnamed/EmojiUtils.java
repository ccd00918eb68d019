package unnamed;

import androidx.emoji2.text.EmojiCompat;

/**
 * Emoji text drawn with the bundled emoji font: the text goes through EmojiCompat once that has
 * loaded, else it is returned as it is.
 */
public final class EmojiUtils {

    private EmojiUtils() {
    }

    public static CharSequence processEmojiText(CharSequence text) {
        if (text == null || !EmojiCompat.isConfigured()
                || EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return text;
        }
        return EmojiCompat.get().process(text);
    }

    public static CharSequence process(CharSequence text) {
        return processEmojiText(text);
    }
}
