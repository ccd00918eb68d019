package unnamed;

/** Modules key of the subscription info (bound to SubscriptionInfoImpl). */
public interface SubscriptionInfo {
}
