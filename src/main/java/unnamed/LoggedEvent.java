package unnamed;

/** An analytics event as the measurement service logs it (AnalyticsEvent converts to and from it). */
public final class LoggedEvent {
    public final String name;
    public final ParamsHolder params;
    public final String origin;
    public final long timestamp;
    public final long duration;

    public LoggedEvent(String name, ParamsHolder params, String origin, long timestamp, long duration) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
        this.duration = duration;
    }
}
