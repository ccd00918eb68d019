/*
 * Refreshes every placed home-screen widget of the provider classes a subclass returns from
 * getProviders. onStop calls connect and sets pending, and onReady starts refreshWidgets with a
 * RefreshDoneAction only while pending is true. refreshWidgets looks up the placed widget ids of
 * each provider class. It hands each non-empty id array to updateWidgets with a
 * ProviderWidgetsCallback and runs the completion itself only when no provider has widgets left to
 * draw. logSlowRefresh reports any refresh that took more than five seconds.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Pair;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Base of the home-screen widgets: draws the ids of its providers from stored data, redraws all of
 * them when a data source it watches changes, and reads widget sizes.
 */
abstract public class AppWidgetUpdater extends MainThreadDispatcher implements WidgetUpdater {
    public static final int DEFAULT_FLAGS = 0;
    public final AppWidgetManager widgetManager;
    public final Context context;
    /**
     * Set by onEnabled; onReady refreshes only while it is true.
     */
    public boolean pending;

    public AppWidgetUpdater(Context context) {
        this.widgetManager = AppWidgetManager.getInstance(context);
        this.context = context;
        this.pending = false;
    }

    // Logs diagnostics when a widget refresh took longer than five seconds.
    public static void logSlowRefresh(long initTime, int size, Collection providerClasses, String source) {
        long timePassed = System.currentTimeMillis() - initTime;
        // Strictly greater: a refresh that started at 1000 ms and ends at 7000 ms gives 6000 and
        // logs four events, while exactly 5000 logs nothing.
        if (timePassed > 5000) {
            Analytics.logTimedEvent("Reporting source - ".concat(source));
            Analytics.logTimedEvent("Widget count - " + size);
            Analytics.logTimedEvent("Time passed - " + timePassed);
            if (!providerClasses.isEmpty()) {
                // A Collection has no index, so it is copied to a list to read one tag; which
                // value comes first follows the HashMap's iteration order.
                Object item0 = new ArrayList(providerClasses).get(0);
                Analytics.logTimedEvent("Widget tag - " + item0);
            }
            else {
                Analytics.logTimedEvent("No widget tag.");
            }
            Logger3.logWarning("Widget refresh too long. Suspicious!");
        }
    }

    @Override
    public final void onReady() {
        if (pending) {
            Analytics.logTimedEvent("Start refreshing widgets - onDataUpdated - ".concat(getWidgetTag()));
            refreshWidgets(new RefreshDoneAction(this));
        }
    }

    public final void onEnabled() {
        this.pending = true;
    }

    /** At the delayed start-up the widget watches its sources and redraws when they change. */
    @Override
    public final void onStop() {
        connect();
        onEnabled();
    }

    public abstract String getWidgetTag();

    public abstract HashMap getProviders();

    public final Context getLocalizedContext() {
        Context context = LocaleUtils.localize(this.context);
        boolean isNightMode = ViewUtils.isNightModeEnabled(Resources.getSystem());
        return ViewUtils.withNightMode(context, isNightMode);
    }

    /**
     * Landscape pairs the maximum width with the minimum height, and portrait pairs the minimum
     * width with the maximum height; a missing option key reads as 0.
     */
    public final Pair getWidgetSize(int widgetId) {
        Bundle options = widgetManager.getAppWidgetOptions(widgetId);
        boolean isLandscape = Configuration.ORIENTATION_LANDSCAPE == context.getResources()
                .getConfiguration().orientation;
        int width;
        int height;
        if (isLandscape) {
            width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0);
            height = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0);
            return new Pair(width, height);
        }

        width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0);
        height = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0);
        return new Pair(width, height);
    }

    public final void updateWidget(int widgetId, RemoteViews views) {
        widgetManager.updateAppWidget(widgetId, views);
    }

    public final void refreshWidgets(ActionRunnable completion) {
        long initTime = System.currentTimeMillis();

        HashMap providers = getProviders();
        Collection providerClasses = providers.values();
        // With no providers the completion runs at once and is logged with a count of 0.
        if (providers.isEmpty()) {
            completion.run();
            logSlowRefresh(initTime, 0, providerClasses, "source_3");
        }
        else {
            Set providerSet = providers.keySet();
            // A separate copy tracks providers not yet finished, so entries can be removed while
            // the key set is iterated, and the map itself is left unchanged.
            Set providerSet2 = new HashSet(providerSet);
            for (Object providerClassObj : providerSet) {
                Class providerClass = (Class) providerClassObj;
                ComponentName widgetComponent = new ComponentName(this.context, providerClass);
                int[] widgetIds = widgetManager.getAppWidgetIds(widgetComponent);
                int size = widgetIds.length;
                // A provider with no placed widgets is dropped from the tracking set. For example,
                // with A having 0 ids and B having 3, removing A leaves {B}, so the completion is
                // not run here.
                if (size == 0) {
                    providerSet2.remove(providerClass);
                    if (providerSet2.isEmpty()) {
                        completion.run();
                        // size is always 0 on this path.
                        logSlowRefresh(initTime, size, providerClasses, "source_2");
                    }
                }
                else {
                    // The callback receives the shared tracking set, the completion and the start
                    // time along with this provider's id count.
                    updateWidgets(widgetIds, new ProviderWidgetsCallback(
                            this,
                            providerSet2,
                            providerClass,
                            completion,
                            initTime,
                            size,
                            providerClasses
                    ));
                }
            }
        }
    }
}
