package unnamed;

import android.os.SystemClock;

public abstract class ClockSource {
    public static final ClockReader clock;

    static {
        ClockReader v;
        // falls back to the millisecond clock when the nanosecond one is unavailable
        try {
            // The result is discarded. The call only probes whether the nanosecond clock can be
            // called, and mode 0 is chosen only if it succeeds.
            SystemClock.elapsedRealtimeNanos();
            v = new ClockReader(0);
        } catch (Throwable e) {
            SystemClock.elapsedRealtime();
            v = new ClockReader(1);
        }
        clock = v;
    }
}
