package unnamed;

/**
 * RevenueCat log level, lowest first. A message is logged when the configured level
 * (LogConfig.LOG_LEVEL) compares lower than or equal to the message's level.
 */
public enum LogLevel2 {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
