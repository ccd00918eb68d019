package unnamed;

import java.io.IOException;

/**
 * The app's analytics and crash log (the methods of AppLogger) and the check whether a failure
 * came from the network.
 */
public final class AppUtils3 extends AppLogger {
    private AppUtils3() {
    }

    public static void recordNonFatal(Throwable throwable) {
        recordException(throwable);
    }

    /**
     * True when the failure or one of its causes is an I/O error (no route to the host, a timeout,
     * a broken connection).
     */
    public static boolean isNetworkException(Throwable throwable) {
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            if (t instanceof IOException) {
                return true;
            }
        }
        return false;
    }
}
