package unnamed;

public final class TimedSource {

    public final SourceEntry source;
    public final long timestamp;

    public TimedSource(final SourceEntry source, final long timestamp) {
        this.source = source;
        this.timestamp = timestamp;
    }
}
