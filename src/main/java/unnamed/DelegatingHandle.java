package unnamed;

import com.revenuecat.purchases.PurchasesOrchestrator;

/**
 * Lifecycle calls are forwarded to the wrapped purchases orchestrator: start as the app coming to
 * the foreground, stop as it going to the background.
 */
public final class DelegatingHandle implements Lifecycle {
    public static DelegatingHandle instance;
    public final PurchasesOrchestrator delegate;
    public final TaggedDispatcher pool;

    public DelegatingHandle(PurchasesOrchestrator reloadHelper) {
        this.delegate = reloadHelper;
        this.pool = new TaggedDispatcher(0);
    }

    @Override // unnamed.Lifecycle
    public final void start() {
        this.delegate.onAppForegrounded();
    }

    @Override // unnamed.Lifecycle
    public final void stop() {
        this.delegate.onAppBackgrounded();
    }
}
