package unnamed;

/**
 * A float that an animation spec moves towards zero frame by frame, keeping its velocity between
 * frames (SpringFrameCallback advances it). lastFrameTimeNanos is Long.MIN_VALUE until the first
 * frame.
 */
public final class SpringAnimationState {
    /** The target every frame animates towards: zero. */
    public static final FloatVector TARGET_VECTOR = new FloatVector(0.0f);

    public final Animation3 spec;
    public long lastFrameTimeNanos = Long.MIN_VALUE;
    public FloatVector velocity = TARGET_VECTOR;
    public float value;

    public SpringAnimationState(Animation3 spec) {
        this.spec = spec;
    }
}
