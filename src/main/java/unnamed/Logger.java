package unnamed;

import android.util.Log;

/** Logging of states that should not happen, under the app's tag. */
public final class Logger {
    private Logger() {
    }

    public static void logError(String message) {
        Logger3.logError(message);
    }

    public static void warn(String message) {
        Logger3.warn(message);
    }

    public static void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Logs the message made of the parts, e.g. a size that a transformation cannot work with. */
    public static void reportError(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        Log.e(Logger3.TAG, message.toString());
    }
}
