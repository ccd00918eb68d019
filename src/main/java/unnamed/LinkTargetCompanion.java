package unnamed;

/** The companion object of LinkTarget. */
public final class LinkTargetCompanion {
}
