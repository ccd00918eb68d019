/*
 * Eases a float from start to end over a fixed duration that begins after a delay, with all times
 * in nanoseconds. valueAt clamps elapsed time into the duration and blends by the eased fraction;
 * valueAtTime estimates velocity from two valueAt samples; timeAt reports delay plus duration.
 */
package unnamed;

public final class DelayedInterpolator implements FloatInterpolator {
    public final Easing easing;
    public final long delayNanos;
    public final long durationNanos;
    /**
     * Duration in milliseconds; 0 makes valueAt use the eased value at fraction 1 straight away.
     */
    public final int type;

    public DelayedInterpolator(int type, int delayMillis, Easing easing) {
        this.type = type;
        this.easing = easing;
        // milliseconds to nanoseconds
        this.durationNanos = ((long) type) * 1000000;
        this.delayNanos = ((long) delayMillis) * 1000000;
    }

    @Override
    public final float valueAt(long time, float start, float end, float initialVelocity) {
        long elapsed = time - this.delayNanos;
        if (elapsed < 0) {
            elapsed = 0;
        }
        long duration = this.durationNanos;
        if (elapsed > duration) {
            elapsed = duration;
        }
        // E.g. type 300 and delay 100: at 250 ms elapsed is 150 ms, so the fraction is 0.5.
        float fraction = this.type == 0 ? 1.0f : ((float) elapsed) / ((float) duration);
        float eased = this.easing.transform(fraction);
        return (eased * end) + ((1.0f - eased) * start);
    }

    @Override
    public final float valueAtTime(long time, float start, float end, float initialVelocity) {
        long elapsed = time - this.delayNanos;
        if (elapsed < 0) {
            elapsed = 0;
        }
        long clamped = this.durationNanos;
        if (elapsed <= clamped) {
            clamped = elapsed;
        }
        if (clamped == 0) {
            return initialVelocity;
        }
        // The difference over the last 1 ms times 1000 gives change per second; within the delay,
        // where clamped is 0, initialVelocity is returned instead.
        float previous = valueAt(clamped - 1000000, start, end, initialVelocity);
        return (valueAt(clamped, start, end, initialVelocity) - previous) * 1000.0f;
    }

    @Override
    public final long timeAt(float start, float end, float initialVelocity) {
        return this.delayNanos + this.durationNanos;
    }
}
