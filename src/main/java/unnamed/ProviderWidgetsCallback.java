/*
 * Counts down a set of providers still drawing their widgets, shared by all callbacks of one
 * refresh. Each callback removes its own provider class from the set. The callback that leaves the
 * set empty runs the completion, then logs a slow-refresh check with the refresh start time, the
 * provider count and the provider classes.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

/** Runs when one provider's widgets are drawn; the last provider to finish completes the refresh. */
public final class ProviderWidgetsCallback implements ActionRunnable {
    public final AppWidgetUpdater updater;
    public final Set pendingProviders;
    public final Class providerClass;
    public final ActionRunnable completion;
    public final long initTime;
    public final int size;
    public final Collection providerClasses;

    public ProviderWidgetsCallback(AppWidgetUpdater updater, Set pendingProviders, Class providerClass,
                                   ActionRunnable completion, long initTime, int size, Collection providerClasses) {
        this.updater = updater;
        this.pendingProviders = pendingProviders;
        this.providerClass = providerClass;
        this.completion = completion;
        this.initTime = initTime;
        this.size = size;
        this.providerClasses = providerClasses;
    }

    @Override
    public final void run() {
        pendingProviders.remove(providerClass);
        // Only the removal that empties the set completes the refresh: with {A, B} pending, A's
        // run leaves {B} and returns, and B's run completes.
        if (pendingProviders.isEmpty()) {
            completion.run();
            AppWidgetUpdater.logSlowRefresh(initTime, size, providerClasses, "source_1");
        }
    }
}
