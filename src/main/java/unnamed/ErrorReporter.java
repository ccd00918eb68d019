package unnamed;

import android.util.Log;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reports unexpected states (logged, the app goes on) and throws for broken invariants (missing
 * views in a binding, unknown serialized fields, bad arguments). Also bound as a module
 * (ThemeKey2) in BetterWeightApplication.
 */
public final class ErrorReporter implements ThemeKey2 {

    public ErrorReporter() {
    }

    /** Logs an unexpected state with the stack that reached it. */
    public static void report(String message) {
        Log.e(Logger3.TAG, message, new IllegalStateException(message));
    }

    public static void report(Throwable error) {
        Log.e(Logger3.TAG, String.valueOf(error.getMessage()), error);
    }

    /** Logs an error object (e.g. a billing error) that is also handed to a callback. */
    public static void reportError(Object error) {
        Log.e(Logger3.TAG, String.valueOf(error));
    }

    /** A call through reflection failed: its cause is rethrown wrapped. */
    public static void report(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /** Rethrows the throwable unchanged when unchecked, else wrapped. */
    public static void report(Object context, Throwable error) {
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        if (error instanceof Error) {
            throw (Error) error;
        }
        throw new RuntimeException(String.valueOf(context), error);
    }

    /** A view a binding requires is missing from its layout. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /** A serialized element index the decoder does not know. */
    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
