package unnamed;

/** The companion object of EntitlementMode. */
public final class EntitlementModeCompanion {
}
