/*
 * Pairs a log source name with the list of events dropped for it; both are stored by reference as
 * passed.
 */
package unnamed;

import java.util.List;

/** The events dropped for one log source. */
public final class LogSourceMetrics {
    public static final int DEFAULT_VALUE = 0;
    public final String logSource;
    public final List logEventDropped;

    public LogSourceMetrics(String logSource, List logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}
