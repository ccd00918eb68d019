package unnamed;

public final class PositionTracker {
    public float[] lastValues;
    public long lastOffset;
    public long lastTrackId;
    public PendingCallback sampleQueue;
    public long lastPacked;
    public final IntObjectMap scratchBuffer;
    public long lastTimestamp = -1;

    public PositionTracker() {
        scratchBuffer = new IntObjectMap();
    }

    /**
     * Dispatches a sample to the callback unless it was already sent one at or after {@code sampleTime}.
     */
    public final void enqueueSample(PendingCallback callback, long timestamp, long renderTime, float[] values, long sampleTime) {
        // Long.MIN_VALUE means the callback has never been sent a sample. A sample at the same
        // time as the last one is not sent again.
        boolean newer = callback.lastSampleTime == Long.MIN_VALUE || sampleTime - callback.lastSampleTime > 0;
        if (newer) {
            callback.lastSampleTime = sampleTime;
            callback.dispatch(callback.packedStart, callback.packedEnd, timestamp, renderTime, values);
        }
    }

    /**
     * Stores the given state and reports whether anything changed.
     */
    public final boolean updateState(long renderTime, long timestamp, float[] values, int packedSecondsPartOne, int packedSecondsPartTwo) {
        // Every comparison runs, so all changed fields are stored even after the first difference
        // is found.
        boolean changed = false;
        // timestamp is stored in lastTrackId and renderTime in lastOffset.
        if (!Objects2.areEqual(timestamp, lastTrackId)) {
            lastTrackId = timestamp;
            changed = true;
        }
        if (!Objects2.areEqual(renderTime, lastOffset)) {
            lastOffset = renderTime;
            changed = true;
        }
        // A non-null array counts as a change without its contents being compared. A null array
        // keeps the previous values.
        if (values != null) {
            lastValues = values;
            changed = true;
        }

        // High 32 bits from the first int, low 32 bits from the second
        long packedSeconds = (((long) packedSecondsPartOne << 32) | (packedSecondsPartTwo & 0xFFFFFFFFL));
        // The mask stops a negative second part from sign-extending over the high half. The pair
        // (1, -1) packs to 0x00000001FFFFFFFF.
        if (packedSeconds != lastPacked) {
            lastPacked = packedSeconds;
            changed = true;
        }
        return changed;
    }
}
