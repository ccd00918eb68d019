/*
 * Base for home-screen widget providers. Subclasses supply two analytics action names and the
 * class used to look up a module. The final callbacks send update and resize broadcasts to that
 * module's WidgetUpdater, refresh a widget-count user property on deletion, and log the enabled
 * and disabled actions.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import com.bradevan.data.analytics.FirebaseUserProperty;

public abstract class BaseWidgetProvider extends AppWidgetProvider {
    public abstract String getEnabledAction();

    public abstract String getDisabledAction();

    public abstract Class getComponentClass();

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // goAsync lets the update complete after onUpdate returns; its PendingResult goes into the
        // task passed to updateWidgets.
        final var pendingResult = goAsync();
        final var pendingTask = new WidgetCountPendingTask(this, pendingResult);
        ((WidgetUpdater) Modules.getInstance(getComponentClass())).updateWidgets(appWidgetIds, pendingTask);
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        final var pendingResult = goAsync();
        // Only the one resized widget id is refreshed, with a task built through a different
        // constructor than onUpdate's.
        final var pendingTask = new WidgetCountPendingTask(pendingResult, 1);
        ((WidgetUpdater) Modules.getInstance(getComponentClass())).updateWidgets(new int[]{appWidgetId}, pendingTask);
    }

    /**
     * Deleting widgets changes the count, so the widget-count property is refreshed through the
     * module looked up by Marker.
     */
    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        ((UserPropertyLogger) Modules.getInstance(Marker.class))
                .updateUserProperty(FirebaseUserProperty.WIDGET_COUNT);
    }

    @Override
    public final void onEnabled(Context context) {
        Analytics.logSimpleEvent(getEnabledAction());
    }

    @Override
    public final void onDisabled(Context context) {
        Analytics.logSimpleEvent(getDisabledAction());
    }
}
