package unnamed;

/** A value being animated, as a vector of floats (one per dimension). */
public abstract class AnimVector {
}
