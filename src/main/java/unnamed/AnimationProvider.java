package unnamed;

/** Gives the interpolator of each step of an animation. */
public interface AnimationProvider {
    FloatInterpolator get(int index);
}
