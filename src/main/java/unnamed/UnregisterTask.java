/*
 * When run, removes the given watcher from the application's activity lifecycle callbacks.
 */
package unnamed;

import android.app.Application;

/** Stops a recreate watcher once the recreation is through. */
public final class UnregisterTask implements Runnable {
    public final int kind;
    public final Application application;
    public final RecreateWatcher watcher;

    public UnregisterTask(int kind, Application application, RecreateWatcher watcher) {
        this.kind = kind;
        this.application = application;
        this.watcher = watcher;
    }

    @Override
    public void run() {
        // From here on the watcher hears about no further activity lifecycle events of this
        // application.
        application.unregisterActivityLifecycleCallbacks(watcher);
    }
}
