/*
 * Static checks that return their argument unchanged when it passes, so a call can wrap a value
 * inside an expression; they differ in what they reject and in the exception and message they
 * throw.
 */
package unnamed;

/** Argument checks that throw when a value is missing, empty or wrong. */
public final class Converters {
    private Converters() {
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static String checkNotEmpty(String value) {
        // Null and the empty string fail alike; a string of only spaces passes, since only isEmpty
        // is checked.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static String requireNonEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("must not be empty");
        }
        return value;
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
