package unnamed;

// SKEL
public class PlacementContext {
}
