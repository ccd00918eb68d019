package unnamed;

/** A float animation curve: value and velocity at a time, and the time it takes. */
public interface FloatInterpolator {
    float valueAt(long time, float startValue, float endValue, float startVelocity);

    float valueAtTime(long time, float startValue, float endValue, float startVelocity);

    long timeAt(float startValue, float endValue, float velocity);

    /**
     * Evaluates valueAtTime at the time timeAt returns for the same start, end and velocity.
     */
    default float interpolate(float startValue, float endValue, float velocity) {
        long timeAt = this.timeAt(startValue, endValue, velocity);
        return this.valueAtTime(timeAt, startValue, endValue, velocity);
    }
}
