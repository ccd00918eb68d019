package unnamed;

/**
 * Immutable pair of a purchase record and the timestamp stored with it.
 */
public final class TimedSource {

    public final PurchaseRecord source;
    public final long timestamp;

    public TimedSource(final PurchaseRecord source, final long timestamp) {
        this.source = source;
        this.timestamp = timestamp;
    }
}
