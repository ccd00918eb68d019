package unnamed;

// SKEL
public abstract class LayoutCoordinates2 {
}
