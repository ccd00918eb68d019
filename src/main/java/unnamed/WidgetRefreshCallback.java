/*
 * One instance is made per widget updater, and all of them share one pending set. Each run removes
 * its own updater, and the run that empties the set logs the timed finish event and runs
 * onComplete.
 */
package unnamed;

import java.util.HashSet;

/** Runs when one widget kind has been redrawn; the last one to finish runs onComplete. */
public final class WidgetRefreshCallback implements ActionRunnable {
    public final WidgetRefresher refresher;
    public final HashSet pending;
    public final WidgetUpdater updater;
    public final String reason;
    public final ActionRunnable onComplete;

    public WidgetRefreshCallback(WidgetRefresher refresher, HashSet pending, WidgetUpdater updater, String reason,
                                 ActionRunnable onComplete) {
        this.refresher = refresher;
        this.pending = pending;
        this.updater = updater;
        this.reason = reason;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
        pending.remove(updater);
        // Example: with pending {A, B}, A's run leaves {B} and stops here; B's run empties the set
        // and completes.
        if (pending.isEmpty()) {
            Analytics.logTimedEvent("Finished refreshing widgets - ".concat(reason));
            onComplete.run();
        }
    }
}
