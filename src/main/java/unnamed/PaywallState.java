package unnamed;

/**
 * The paywall being prepared: the activity it belongs to and the host told when it is ready.
 */
public final class PaywallState {
    public Object activityRef;
    public Object callbackHost;
}
