package unnamed;

/** A channel (observed scope) that subscribers belong to. */
public interface SubscriptionChannel extends ChannelKey {
}
