package unnamed;

/** Gives the interpolator to use for the given index. */
public interface InterpolatorLookup {
    FloatInterpolator get(int index);
}
