package unnamed;

/** The paywall configured for an offering. */
public class PaywallInfo {
}
