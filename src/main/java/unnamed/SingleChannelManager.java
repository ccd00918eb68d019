package unnamed;

/** Subscriptions of one channel: a single subscriber, or a set once there are several. */
public class SingleChannelManager extends SubscriptionManager {
    public SubscriptionChannel channel;
    public Object single;
    public HashedObjectSet subscribers;

    public void reset() {
        channel = null;
        single = null;
        subscribers = null;
    }
}
