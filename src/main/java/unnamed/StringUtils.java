package unnamed;

import androidx.emoji2.text.EmojiCompat;

/**
 * Small string helpers, plus the boxed form of a paywall localization key (the value field), which
 * the serializers wrap around the raw key string.
 */
public final class StringUtils {

    public final String value;

    public StringUtils(String value) {
        this.value = value;
    }

    /** prefix, the number, suffix: surroundToBuilder(2, "%.", "f") gives "%.2f". */
    public static StringBuilder surroundToBuilder(int number, String prefix, String suffix) {
        final var sb = new StringBuilder();
        sb.append(prefix);
        sb.append(number);
        sb.append(suffix);
        return sb;
    }

    public static String surround(int number, String prefix, String suffix) {
        return surroundToBuilder(number, prefix, suffix).toString();
    }

    public static StringBuilder concatToBuilder(String first, String second) {
        final var sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }

    /** The text with its first character in title case (for weekday names that are lower case). */
    public static String capitalize(String text) {
        if (text.isEmpty()) {
            return text;
        }
        final char first = text.charAt(0);
        if (!Character.isLowerCase(first)) {
            return text;
        }
        return Character.toTitleCase(first) + text.substring(1);
    }

    /**
     * The text with its emoji replaced by EmojiCompat spans once the emoji font is loaded; the plain
     * text before that (or when EmojiCompat was never set up).
     */
    public static CharSequence processEmoji(String text) {
        try {
            final var compat = EmojiCompat.get();
            if (compat.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
                return compat.process(text);
            }
        } catch (IllegalStateException notInitialized) {
            // EmojiCompat.init has not run: show the plain text.
        }
        return text;
    }

    /** toString of a localization key. */
    public static String describe(String key) {
        return "LocalizationKey(value=" + key + ")";
    }

    /** toString of an optional localization key. */
    public static String quote(String key) {
        return key == null ? "null" : describe(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StringUtils && java.util.Objects.equals(value, ((StringUtils) other).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return describe(value);
    }
}
