package unnamed;

import java.util.concurrent.Executor;

/** Owns the executor its deferred actions are handed to (DeferredAction2), so they run there. */
public class SubscriptionOwner {
    public final Executor executor;

    public SubscriptionOwner(Executor executor) {
        this.executor = executor;
    }
}
