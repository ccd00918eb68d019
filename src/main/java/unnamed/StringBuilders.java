package unnamed;

/** Small helpers that build the messages and toString texts of the serialization classes. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder holding the three parts in order, ready for more appends. */
    public static StringBuilder of(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /** Appends the value and the closing character and returns the text. */
    public static String finishWith(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends the text and the closing character and returns the whole text. */
    public static String appendWithSuffix(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }
}
