package unnamed;

/** The corner radii of a paywall shape. */
public class Corners {
}
