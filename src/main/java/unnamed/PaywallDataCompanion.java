package unnamed;

/** The companion object of PaywallData. */
public final class PaywallDataCompanion {
}
