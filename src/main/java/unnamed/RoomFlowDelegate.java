/*
 * Sets up invalidation tracking for the given tables of a database and starts it on demand. The
 * constructor builds an InvalidationTracker whose change callback is bound to this object's
 * notifyInvalidatedObservers, then replaces the tracker's onInvalidated with a SwitchCallable over
 * this object. startTrackingIfOpen hands two Holder2 runnables to startTracking, but only while
 * the database's closed flag is false.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public final class RoomFlowDelegate {
    public final FlowRef database;
    public final InvalidationTracker invalidationTracker;
    public final ReentrantLock lock;
    public final LinkedHashMap observerMap;
    public final Holder2 refreshRunnable;
    public final Holder2 onInvalidatedRunnable;
    public final Object monitor;
    public final AtomicInteger observerCount;

    public RoomFlowDelegate(FlowRef database, HashMap shadowTablesMap, HashMap viewTables, String... tableNames) {
        this.database = database;
        this.invalidationTracker = new InvalidationTracker(database,
                shadowTablesMap,
                viewTables,
                tableNames,
                database.trackingConfig,
                new InvalidationCallback(1, this, RoomFlowDelegate.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 11));
        this.observerMap = new LinkedHashMap<>();
        this.lock = new ReentrantLock();
        this.observerCount = new AtomicInteger(0);
        // Both runnables are created once here and reused by every startTrackingIfOpen call.
        this.onInvalidatedRunnable = new Holder2(this, 22);
        this.refreshRunnable = new Holder2(this, 23);
        this.monitor = new Object();
        this.invalidationTracker.onInvalidated = new SwitchCallable(9, this);
    }

    public final void startTrackingIfOpen() {
        // When the closed flag is set, nothing is started and neither runnable is handed over.
        if (((AtomicBoolean) this.database.closeState.closed).get()) {
            return;
        }

        Holder2 onInvalidated = this.onInvalidatedRunnable;
        Holder2 refresh = this.refreshRunnable;
        this.invalidationTracker.startTracking(onInvalidated, refresh);
    }
}
