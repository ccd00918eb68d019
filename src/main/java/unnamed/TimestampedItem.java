package unnamed;

public final class TimestampedItem extends MemoryTracker {
    /**
     * Public and mutable, it starts at zero until it is set.
     */
    public long timestamp;
}
