package unnamed;

/**
 * Loads the paywall asset warmer of the RevenueCat UI library when that library is present; it is
 * looked up by name, and null is returned when it is not on the class path.
 */
public class PaywallWarmerLoader {
}
