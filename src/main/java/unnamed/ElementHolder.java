package unnamed;

/** An element made for a cache key: its context, source, time stamp and filter. */
public final class ElementHolder {
    public final Object context;
    public final Object source;
    public final Object timestamp;
    public final Object filter;

    public ElementHolder(Object context, Object source, Object timestamp, Object filter) {
        this.context = context;
        this.source = source;
        this.timestamp = timestamp;
        this.filter = filter;
    }
}
