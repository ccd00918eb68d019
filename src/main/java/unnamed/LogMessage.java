package unnamed;

/** A lazily built RevenueCat log message: the text of the given kind, prefixed with the intent's tags. */
public final class LogMessage {
    public final LogIntent intent;
    public final int kind;

    public LogMessage(LogIntent intent, int kind) {
        this.intent = intent;
        this.kind = kind;
    }

    public final Object invoke() {
        return new LazyLogMessage(LogLevel.valueOf(this.intent.name()), this.kind).getLogMessage();
    }
}
