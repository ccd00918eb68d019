package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Starts the shared refresh loop the first time it runs while anything is subscribed: the loop is
 * launched in the owner's coroutine scope on the given dispatcher.
 */
public final class RefreshScheduler {
    public int subscriberCount;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final ScopeOwner scopeOwner;
    public final Object dispatcher;

    public RefreshScheduler(ScopeOwner scopeOwner, Object dispatcher) {
        this.scopeOwner = scopeOwner;
        this.dispatcher = dispatcher;
    }

    /** Holds the coroutine scope once its owner created it. */
    public static final class ScopeOwner {
        public TaskScope coroutineScope;
    }
}
