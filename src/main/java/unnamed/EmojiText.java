package unnamed;

/** Text with emoji, drawn with the app's emoji font once it is loaded. */
public final class EmojiText {

    private EmojiText() {
    }

    public static CharSequence process(String text) {
        return StringUtils.processEmoji(text);
    }
}
