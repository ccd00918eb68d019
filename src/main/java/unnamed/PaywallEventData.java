package unnamed;

/** The data of a custom paywall event. */
public class PaywallEventData {
}
