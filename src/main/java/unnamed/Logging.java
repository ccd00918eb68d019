package unnamed;

import android.util.Log;

/** Transport runtime logging: tag prefixed with "TRuntime.", message formatted with its argument. */
public final class Logging {
    private Logging() {
    }

    public static void warn(String tag, String format, Object argument) {
        String fullTag = "TRuntime." + tag;
        if (Log.isLoggable(fullTag, Log.WARN)) {
            Log.w(fullTag, String.format(format.replace("%n", "%s"), argument));
        }
    }
}
