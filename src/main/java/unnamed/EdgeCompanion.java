package unnamed;

/** The companion object of Edge. */
public final class EdgeCompanion {
}
