package unnamed;

/** A paywall event stored until it is sent, with the app user id it happened for. */
public final class PaywallStoredEvent {
    public final PaywallEvent event;
    public final String userId;

    public PaywallStoredEvent(PaywallEvent event, String userId) {
        this.event = event;
        this.userId = userId;
    }
}
