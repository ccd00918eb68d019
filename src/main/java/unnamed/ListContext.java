/*
 * Keeps one shared state value behind a lock and pushes it to the registered listeners. The first
 * listener added seeds element from the subclass's currentState and starts the platform callback
 * through registerCallback. Each addListener call then runs a dispatch for that listener alone.
 * setState runs a dispatch over all listeners only when the value differs.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Tracks one device state for work constraints (WorkManager's ConstraintTracker). element is the
 * current state; listeners (SourcePairs) are told of each change.
 */
public abstract class ListContext extends ConstraintTrackerBase {
    public final Context appContext;
    public final ItemBinding2 taskExecutor;
    public final Object lock = new Object();
    public final LinkedHashSet listeners = new LinkedHashSet();
    public Object element;

    public ListContext(Context context, ItemBinding2 taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract Object currentState();

    public abstract void registerCallback();

    public abstract void unregisterCallback();

    public final void addListener(Object listener) {
        synchronized (lock) {
            // The change from 0 to 1 listeners is the only point where element is seeded and the
            // callback registered; a duplicate add returns false from the set and skips this,
            // though a dispatch still runs for it.
            if (listeners.add(listener) && listeners.size() == 1) {
                element = currentState();
                registerCallback();
            }
            new DispatchRunnable(14, new ArrayList(java.util.Collections.singletonList(listener)), this).run();
        }
    }

    public final void setState(Object state) {
        synchronized (lock) {
            // Equal states are dropped, so listeners see only changes; while element is null every
            // call dispatches, even a call with null.
            if (element != null && element.equals(state)) {
                return;
            }
            element = state;
            // The listener set is copied so the dispatch works on a snapshot taken under the lock.
            new DispatchRunnable(14, new ArrayList(listeners), this).run();
        }
    }
}
