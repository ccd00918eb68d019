package unnamed;

/** One subscriber paired with the channel it watches. */
public final class ChannelSubscription {
    public final Object subscriber;
    public final SubscriptionChannel channel;

    public ChannelSubscription(Object subscriber, SubscriptionChannel channel) {
        this.subscriber = subscriber;
        this.channel = channel;
    }
}
