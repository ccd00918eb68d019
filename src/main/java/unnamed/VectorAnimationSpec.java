package unnamed;

/**
 * How a vector value moves from start to end with an initial velocity: its value and velocity at
 * a play time (in nanoseconds), the velocity at the end, and the duration.
 */
public interface VectorAnimationSpec {
    AnimVector computeOffset(long playTimeNanos, AnimVector start, AnimVector end, AnimVector velocity);

    AnimVector computeValue(AnimVector start, AnimVector end, AnimVector velocity);

    AnimVector computeDelta(long playTimeNanos, AnimVector start, AnimVector end, AnimVector velocity);

    long computeLength(AnimVector start, AnimVector end, AnimVector velocity);
}
