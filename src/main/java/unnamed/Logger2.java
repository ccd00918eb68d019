/*
 * Failure helpers that throw at once, and two log helpers (warn, log) plus reportError that only
 * write to the Android log under Logger3.TAG and return. A caller can use a fail helper to stop on
 * a broken precondition, since none of them returns normally.
 */
package unnamed;

import android.util.Log;

/** Failure helpers (the fail* methods throw) and logging of unexpected states. */
public final class Logger2 {
    private Logger2() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * The value is appended with no separator, so ("size=", 5) gives "size=5".
     */
    public static void failIllegalArgumentLong(String message, long value) {
        throw new IllegalArgumentException(message + value);
    }

    public static void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A node of a layout tree was used while detached. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void failAssertion(String message) {
        throw new AssertionError(message);
    }

    public static void warn(String message) {
        Log.w(Logger3.TAG, message);
    }

    public static void log(String message) {
        Log.e(Logger3.TAG, message);
    }

    /**
     * The exception is only created, never thrown, so the log entry carries the caller's stack
     * trace.
     */
    public static void reportError(String message) {
        Log.e(Logger3.TAG, message, new IllegalStateException(message));
    }
}
