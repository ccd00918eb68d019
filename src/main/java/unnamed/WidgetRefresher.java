/*
 * Counts and refreshes the app widgets of every registered WidgetUpdater, and refreshes them all
 * after a backup restore, reporting completion through an ActionRunnable.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class WidgetRefresher implements EventBus, WidgetRefreshModule {

    public final int getWidgetCount() {
        // Every registered WidgetUpdater must be an AppWidgetUpdater, or the cast throws
        // ClassCastException.
        ArrayList instances = Modules.getInstances(WidgetUpdater.class);
        int count = 0;
        for (int i = 0; i < instances.size(); i++) {
            AppWidgetUpdater updater = (AppWidgetUpdater) (WidgetUpdater) instances.get(i);
            int widgetCount = 0;
            for (Class provider : (Set<Class>) updater.getProviders().keySet()) {
                // Each provider adds the number of widget ids widgetManager holds for it, so
                // providers with 1 and 3 ids give 4.
                widgetCount += updater.widgetManager.getAppWidgetIds(new ComponentName(updater.context, provider)).length;
            }
            count += widgetCount;
        }
        return count;
    }

    public final void refreshWidgets(String reason, ActionRunnable onComplete) {
        Analytics.logTimedEvent("Start refreshing widgets - ".concat(reason));
        ArrayList instances = Modules.getInstances(WidgetUpdater.class);
        if (!instances.isEmpty()) {
            // The same pending set, which starts with every updater, goes to each callback along
            // with onComplete.
            HashSet pending = new HashSet<>(instances);
            for (int i = 0; i < instances.size(); i++) {
                AppWidgetUpdater updater = (AppWidgetUpdater) (WidgetUpdater) instances.get(i);
                WidgetRefreshCallback refreshCallback = new WidgetRefreshCallback(this, pending, updater, reason, onComplete);
                ((AppWidgetUpdater) updater).refreshWidgets(refreshCallback);
            }
            // When updaters are present, onComplete is left to the callbacks and is not run here.
            return;
        }
        // With no updaters, onComplete runs at once.
        onComplete.run();
    }

    @Override
    public final void onBackupRestored() {
        // ActionRunnable.EMPTY is passed as the completion action.
        refreshWidgets("backup_restored", ActionRunnable.EMPTY);
    }
}
