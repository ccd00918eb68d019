package unnamed;

// SKEL
public class PlacementCompanion {
}
