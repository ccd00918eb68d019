/*
 * Holds fixed logging thresholds, all set to INFO; LOG_LEVEL is assigned in the static block after
 * the LogLevel2 companion is touched.
 */
package unnamed;

public abstract class LogConfig {

    public static final LogLevel2 LOG_LEVEL;
    public static final LogLevel minLevel = LogLevel.INFO;
    public static final LogLevel logLevel = LogLevel.INFO;
    public static final LogSeverity minSeverity = LogSeverity.INFO;

    static {
        LogLevel2.Companion.getClass();
        LOG_LEVEL = LogLevel2.INFO;
    }
}
