package unnamed;

/** The companion object of CustomPaywall. */
public final class CustomPaywallCompanion {
}
