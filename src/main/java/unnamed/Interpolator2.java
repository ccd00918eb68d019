package unnamed;

// SKEL
public abstract class Interpolator2 {
}
