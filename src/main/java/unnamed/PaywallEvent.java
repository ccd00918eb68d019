package unnamed;

/** An event of a shown paywall. */
public class PaywallEvent {
}
