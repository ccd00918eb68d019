/*
 * Delays a wrapped Animation3 by a fixed offset. The total duration grows by that offset. Before
 * it the initial value and velocity are held, and after it the delegate runs with time shifted
 * back by the offset.
 */
package unnamed;

public final class TimeOffsetWrapper implements Animation3 {
    public final Animation3 delegate;
    public final long offset;

    public TimeOffsetWrapper(Animation3 delegate, long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TimeOffsetWrapper)) {
            return false;
        }
        TimeOffsetWrapper wrapper = (TimeOffsetWrapper) other;
        return wrapper.offset == this.offset && Objects2.areEqual(wrapper.delegate, this.delegate);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: 31 times the delegate's hash plus the Long hash of the offset.
        int hash = delegate.hashCode() * 31;
        Long l = offset;
        return l.hashCode() + hash;
    }

    @Override
    public final long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Durations are in nanoseconds, so the offset is too. Example: an offset of 100,000,000
        // plus a 300,000,000 delegate gives 400,000,000.
        return this.offset + this.delegate.getDurationNanos(initialValue, targetValue, initialVelocity);
    }

    @Override
    public final AnimationVector getValueAt(long time, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Example: with that offset, time 150,000,000 asks the delegate for 50,000,000.
        return time < this.offset ? initialValue : this.delegate.getValueAt(time - this.offset, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final AnimationVector getVelocityAt(long time, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return time < this.offset ? initialVelocity : this.delegate.getVelocityAt(time - this.offset, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final boolean isConstant() {
        return this.delegate.isConstant();
    }
}
