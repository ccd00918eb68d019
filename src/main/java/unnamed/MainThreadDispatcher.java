/*
 * Base for observables that link to a list of sources and hand out increasing tokens on the main
 * thread. connect() connects each source and subscribes this dispatcher to it. A token comes from
 * the sequence shared through MainThreadObservable, is announced to observers and recorded in
 * lastTokenId. onReady() is then posted to the main looper through RunnableDispatcher case 7.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public abstract class MainThreadDispatcher extends MainThreadObservable implements Product2 {
    public final Handler mainHandler2 = new Handler(Looper.getMainLooper());
    public long lastTokenId = 0;

    public void onReady() {
    }

    @Override // unnamed.Product2
    public void connect() {
        for (Product2 product2 : (List<Product2>) getSources()) {
            product2.connect();
            ((MainThreadObservable) product2).addObserver(this);
        }
    }

    public abstract List getSources();

    public final long newToken() {
        return newTokenWithFlags(ActionRunnable.DEFAULT);
    }

    /**
     * Every flag's apply() runs before the token is drawn, so its effects happen before observers
     * are notified.
     */
    public final long newTokenWithFlags(ActionRunnable... actionRunnableArr) {
        for (ActionRunnable actionRunnable : actionRunnableArr) {
            actionRunnable.apply();
        }
        // The sequence is shared, so tokens increase across all dispatchers, not per instance.
        long incrementAndGet = MainThreadObservable.sequence.incrementAndGet();
        notifyObservers(incrementAndGet);
        this.lastTokenId = incrementAndGet;
        // Posted rather than called directly, so onReady runs on a later main-loop turn, after the
        // caller has its token.
        mainHandler2.post(new RunnableDispatcher(7, this));
        return incrementAndGet;
    }
}
