package unnamed;

/**
 * A callback waiting for a node's bounds: the bounds it was last given (top-left and bottom-right,
 * packed) and when it was last sent a sample (Long.MIN_VALUE: never).
 */
public abstract class PendingCallback {
    public long packedStart;
    public long packedEnd;
    public long lastSampleTime = Long.MIN_VALUE;

    public abstract void dispatch(long packedStart, long packedEnd, long timestamp, long renderTime, float[] values);
}
