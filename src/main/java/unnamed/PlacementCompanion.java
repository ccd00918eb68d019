package unnamed;

/** The companion object of Placement. */
public final class PlacementCompanion {
}
