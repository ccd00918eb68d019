/*
 * Immutable set of five limits for an event store, with a shared DEFAULT instance built in the
 * static block. Equality, hashing and the text form all use the five fields in the same order, so
 * two configs with equal values behave as one map key.
 */
package unnamed;

/**
 * Holds the event store configuration values.
 */
public final class EventStoreConfig {

    public static final EventStoreConfig DEFAULT;

    static {
        // 10485760 bytes is 10 × 1024 × 1024, or 10 MiB; the batch size is 200 and the 10000 ms
        // timeout is 10 seconds.
        long DEFAULT_MAX_STORE_SIZE_IN_BYTES = 10485760L;
        int DEFAULT_LOAD_BATCH_SIZE = 200;
        int DEFAULT_CRITICAL_SECTION_ENTER_TIMEOUT_MILLIS = 10000;
        long DEFAULT_EVENT_CLEANUP_AGE_IN_MILLIS = 604800000; // 7 days
        // 80 × 1024 gives 81920 bytes per row.
        int MAX_BLOB_BYTE_SIZE_PER_ROW = 80 * 1024;

        DEFAULT = new EventStoreConfig(
        DEFAULT_MAX_STORE_SIZE_IN_BYTES,
        DEFAULT_LOAD_BATCH_SIZE,
        DEFAULT_CRITICAL_SECTION_ENTER_TIMEOUT_MILLIS,
        DEFAULT_EVENT_CLEANUP_AGE_IN_MILLIS,
        MAX_BLOB_BYTE_SIZE_PER_ROW
        );
    }

    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs,
                             long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventStoreConfig) {
            EventStoreConfig that = (EventStoreConfig) o;
            return (this.maxStorageSizeInBytes == that.maxStorageSizeInBytes)
                    && (this.loadBatchSize == that.loadBatchSize)
                    && (this.criticalSectionEnterTimeoutMs == that.criticalSectionEnterTimeoutMs)
                    && (this.eventCleanUpAge == that.eventCleanUpAge)
                    && (this.maxBlobByteSizePerRow == that.maxBlobByteSizePerRow);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed into the running value after a multiply by 1000003, with int
        // overflow wrapping, so the field order affects the result.
        int h = 1;
        h *= 1000003;
        // The compound ^= narrows the long to int, so only the low 32 bits of (high half XOR whole
        // value) survive; for 10485760 the high half is 0 and 10485760 itself is XORed in.
        h ^= (maxStorageSizeInBytes >>> 32) ^ maxStorageSizeInBytes;
        h *= 1000003;
        h ^= loadBatchSize;
        h *= 1000003;
        h ^= criticalSectionEnterTimeoutMs;
        h *= 1000003;
        h ^= (eventCleanUpAge >>> 32) ^ eventCleanUpAge;
        h *= 1000003;
        h ^= maxBlobByteSizePerRow;
        return h;
    }

    @Override
    public final String toString() {
        return "EventStoreConfig{"
                + "maxStorageSizeInBytes=" + maxStorageSizeInBytes
                + ", loadBatchSize=" + loadBatchSize
                + ", criticalSectionEnterTimeoutMs=" + criticalSectionEnterTimeoutMs
                + ", eventCleanUpAge=" + eventCleanUpAge
                + ", maxBlobByteSizePerRow=" + maxBlobByteSizePerRow
                + "}";
    }
}
