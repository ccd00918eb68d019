/*
 * Advances a spring animation by one frame. Given the frame time in nanoseconds, it evaluates the
 * animator's spec from the current value toward a fixed target over the time since the last frame.
 * It then stores the new value, velocity and frame time, and passes the change in value to the
 * next callback.
 */
package unnamed;

public final class SpringFrameCallback implements Callback7 {

    public final SpringAnimationState animator;
    public final float timeScale;
    public final Callback7 next;


    public SpringFrameCallback(SpringAnimationState animator, float timeScale, Callback7 next) {

        this.animator = animator;
        this.timeScale = timeScale;
        this.next = next;

    }


    @Override
    public final Object transform(Object obj) {
        long frameTime = (Long) obj;
        SpringAnimationState springAnimation = this.animator;
        long startTime = springAnimation.lastFrameTimeNanos;
        // Long.MIN_VALUE marks that no frame has run yet, so the first call sees zero elapsed
        // time.
        if (startTime == Long.MIN_VALUE) {
            springAnimation.lastFrameTimeNanos = frameTime;
            startTime = frameTime;
        }
        float startValue = springAnimation.value;
        FloatVector initialVector = new FloatVector(startValue);
        float scale = this.timeScale;
        FloatVector target = SpringAnimationState.TARGET_VECTOR;
        long playTime;
        // A scale of 0 uses the spec's full duration, which finishes the spring in one frame.
        // Otherwise elapsed time is divided by the scale; for example, 16,000,000 ns at scale 2
        // gives 8,000,000 ns.
        if (scale == 0.0f) {
            playTime = springAnimation.spec.getDurationNanos(new FloatVector(startValue), target, springAnimation.velocity);
        } else {
            playTime = SerialUtils.roundToLong((frameTime - startTime) / scale);
        }
        float newValue = ((FloatVector) springAnimation.spec.getValueAt(playTime, initialVector, target, springAnimation.velocity)).value;
        springAnimation.velocity = (FloatVector) springAnimation.spec.getVelocityAt(playTime, initialVector, target, springAnimation.velocity);
        springAnimation.lastFrameTimeNanos = frameTime;
        // The delta is old minus new, so movement toward a larger value yields a negative delta.
        float delta = springAnimation.value - newValue;
        springAnimation.value = newValue;
        Float boxedDelta = Float.valueOf(delta);
        this.next.transform(boxedDelta);
        return UnitValue.UNIT;
    }
}
