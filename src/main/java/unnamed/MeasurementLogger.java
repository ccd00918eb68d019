package unnamed;

import android.util.Log;

/** Logger of the measurement service, one channel per level. */
public final class MeasurementLogger {
    /** One log level: writes only when that level is loggable. */
    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            if (Log.isLoggable("FA", priority)) {
                Log.println(priority, "FA", message);
            }
        }
    }

    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel warn = new Channel(Log.WARN);
    public final Channel error = new Channel(Log.ERROR);
}
