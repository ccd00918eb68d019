package unnamed;

/**
 * Placeholder site for when no real caller is known: the line is 0 and the file name is null.
 */
public final class UnknownStackTraceElement extends LogSite {
    @Override
    public final String getClassName() {
        return "<unknown class>";
    }

    @Override
    public final String getMethodName() {
        return "<unknown method>";
    }

    @Override
    public final int getLineNumber() {
        return 0;
    }

    @Override
    public final String getFileName() {
        return null;
    }
}
