/*
 * Each method throws the named exception with the given message and never returns.
 */
package unnamed;

/** Throws the standard exceptions with a message. */
public final class Errors {
    private Errors() {
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /**
     * The return type lets a caller write throw Errors.nullPointer(...) so the compiler sees that
     * the path ends.
     */
    public static NullPointerException nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
