/*
 * Static helpers that each throw a NullPointerException carrying the given message, so none of
 * them ever returns normally to its caller.
 */
package unnamed;

/**
 * Failures for required values that are missing.
 */
public final class NullErrors {

    private NullErrors() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void nullValue(String message) {
        throw new NullPointerException(message);
    }
}
