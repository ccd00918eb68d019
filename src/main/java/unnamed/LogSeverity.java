package unnamed;

/**
 * Severity of a billing log line, lowest first. A line is logged when LogConfig.minSeverity
 * compares lower than or equal to it.
 */
public enum LogSeverity {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
