package unnamed;

/** The coordinates of a laid-out node in its layout tree. */
public abstract class LayoutCoordinates2 {
}
