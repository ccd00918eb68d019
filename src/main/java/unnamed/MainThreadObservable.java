package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A data source whose observers are told on the main thread that its data changed. Screens
 * register themselves while resumed (addObserver / registerListener / addListener) and reload in
 * refreshData; a MainThreadDispatcher that observes its sources passes the change on with a new
 * token of its own.
 */
public abstract class MainThreadObservable implements Observable {

    /** Implemented by what reloads its data when an observed source changes. */
    public interface Listener {
        void refreshData();
    }

    /** Tokens of all sources come from this one sequence, so a later change has a larger token. */
    public static final AtomicLong sequence = new AtomicLong(0);

    public final LinkedHashSet<Object> observers = new LinkedHashSet<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void addObserver(Object observer) {
        observers.add(observer);
    }

    @Override
    public final void removeObserver(Object observer) {
        observers.remove(observer);
    }

    public final void registerListener(Object observer) {
        observers.add(observer);
    }

    public final void addListener(Object observer) {
        observers.add(observer);
    }

    public final void removeListener(Object observer) {
        observers.remove(observer);
    }

    /**
     * Each observer is posted separately to the main thread, so observers added or removed while
     * notifying do not disturb the loop. An observer removed before its turn is skipped.
     */
    public final void notifyObservers(long token) {
        for (final Object observer : new ArrayList<>(observers)) {
            mainHandler.post(() -> {
                if (!observers.contains(observer)) {
                    return;
                }
                if (observer instanceof MainThreadDispatcher) {
                    ((MainThreadDispatcher) observer).newToken();
                } else if (observer instanceof PurchasesObserver) {
                    ((PurchasesObserver) observer).performRefresh();
                } else if (observer instanceof Listener) {
                    ((Listener) observer).refreshData();
                }
            });
        }
    }
}
