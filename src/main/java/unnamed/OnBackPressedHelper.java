/*
 * Helper for back presses that holds a fallback action and a lazily created dispatcher
 * implementation. addCallback ties a callback to a lifecycle host: it registers the callback
 * inactive with the dispatcher and attaches a lifecycle observer, whose removal is queued on the
 * callback's closeables. registerOnBackInvokedCallbacks binds the platform OnBackInvokedDispatcher
 * at two priorities.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import android.window.OnBackInvokedDispatcher;

public final class OnBackPressedHelper {

    public final Runnable fallbackAction;

    public final LazyValue dispatcher;

    public OnBackPressedHelper(Runnable runnable) {
        this.fallbackAction = runnable;
        // IndexedAction kind 12 supplies the dispatcher on the first getValue, so creation waits
        // until a callback or binding needs it.
        IndexedAction action = new IndexedAction(12, this);
        this.dispatcher = new LazyValue(action);
    }

    public final void addCallback(BackPressCallback callback, LifecycleHost host) {
        callback.getClass();
        LifecycleTracker lifecycle = host.getLifecycle();
        // A host whose lifecycle is already DESTROYED is ignored, and nothing is registered.
        if (lifecycle.state == Lifecycle.State.DESTROYED) {
            return;
        }
        LifecycleBackHandler handler = new LifecycleBackHandler(callback, host);
        TaskCallback taskCallback = new TaskCallback(callback, new OnBackPressedCallbackInfo(callback, handler));
        callback.handlers.add(taskCallback);
        taskCallback.setActive(false);
        GoalDao.register(getDispatcherImpl().subscription, taskCallback);
        BackHandlerObserver observer = new BackHandlerObserver(taskCallback, this, lifecycle);
        lifecycle.addObserver(observer);
        // Queuing the removal on closeables means closing the callback detaches the observer from
        // the lifecycle.
        AutoCloseable closeable = () -> lifecycle.removeObserver(observer);
        callback.closeables.add(closeable);
    }

    public final ChangeObserver getDispatcherImpl() {
        return (ChangeObserver) this.dispatcher.getValue();
    }

    public final void registerOnBackInvokedCallbacks(OnBackInvokedDispatcher onBackInvokedDispatcher) {
        // The values 0 and 1000000 match OnBackInvokedDispatcher's default and overlay priorities.
        getDispatcherImpl().subscription.addCallback(new OnBackInvokedBinding(onBackInvokedDispatcher, 0), 1);
        getDispatcherImpl().subscription.addCallback(new OnBackInvokedBinding(onBackInvokedDispatcher, 1000000), 0);
    }
}
