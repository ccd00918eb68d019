package unnamed;

/** A lazily built RevenueCat log message of the given kind, for a log category. */
public final class LogMessageLambda {
    public final LogCategory category;
    public final int kind;

    public LogMessageLambda(LogCategory category, int kind) {
        this.category = category;
        this.kind = kind;
    }

    public final String produce() {
        return new LazyLogMessage(LogLevel.valueOf(this.category.name()), this.kind).getLogMessage();
    }
}
