package unnamed;

/**
 * An animation over vectors of floats: given the start value, the target and the start velocity,
 * it answers its length and the value and velocity at a play time (all times in nanoseconds).
 */
public interface Animation3 {
    long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector getValueAt(long time, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector getVelocityAt(long time, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    /** True when the animation never ends (its value does not settle). */
    boolean isConstant();
}
