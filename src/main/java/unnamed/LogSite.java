/*
 * Abstract description of a log site. Subclasses supply class, method, line and file name, and
 * toString joins them into one readable line.
 */
package unnamed;

/**
 * Identifies the place in the code where a log statement was issued.
 */
public abstract class LogSite implements LogMetadata {
    public abstract String getClassName();

    public abstract String getMethodName();

    public abstract int getLineNumber();

    public abstract String getFileName();

    /**
     * The default null makes toString omit the filePath entry unless a subclass overrides this.
     */
    public String getFilePath() {
        return null;
    }

    public static final UnknownStackTraceElement a = new UnknownStackTraceElement();

    @Override
    public final String toString() {
        StringBuilder sb =
                new StringBuilder("LogSite{ class=")
                        .append(getClassName())
                        .append(", method=")
                        .append(getMethodName())
                        .append(", line=")
                        .append(getLineNumber());
        if (getFileName() != null) {
            sb.append(", file=").append(getFileName());
        }
        if (getFilePath() != null) {
            sb.append(", filePath=").append(getFilePath());
        }
        return sb.append(" }").toString();
    }
}
