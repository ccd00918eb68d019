package unnamed;

// SKEL
public class PlacedLayout {
}
