/*
 * Static helpers that each throw unconditionally: two throw IllegalArgumentException, three
 * IllegalStateException, two NullPointerException and one NoSuchElementException, each carrying
 * the given message. They are declared void, so a caller that must produce a value still writes a
 * return after the call.
 */
package unnamed;

public abstract class Failures {

    public static void fail(final String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(final String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportIllegalArgument(final String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(final String message) {
        throw new IllegalStateException(message);
    }

    public static void reportIllegalState(final String message) {
        throw new IllegalStateException(message);
    }

    public static void nullPointer(final String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(final String message) {
        throw new NullPointerException(message);
    }

    public static void noSuchElement(final String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
