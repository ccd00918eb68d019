package unnamed;

import java.util.ArrayList;

/** Subscriptions across several channels, one ChannelSubscription each. */
public class MultiChannelManager extends SubscriptionManager {
    public final ArrayList subscriptions = new ArrayList();
    public final ArrayList pending = new ArrayList();

    public void flush() {
        subscriptions.addAll(pending);
        pending.clear();
    }
}
