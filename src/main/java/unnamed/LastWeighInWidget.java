/*
 * Keeps the last weigh-in home-screen widgets current. getSources returns the four module
 * instances it reports as sources. updateWidgets either loads data through DataServiceImpl,
 * handing a ServiceResultCallback this updater, the widget ids, the localized context and the
 * completion callback, or, with the feature off, fills each widget with the empty tap-through
 * layout from buildViews. getWidgetTag and getProviders both use the tag last_weigh_in, the second
 * mapping it to LastWeighInWidgetProvider.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.bradevan.R;
import com.bradevan.receivers.widgets.LastWeighInWidgetProvider;
import com.bradevan.view.activities.MainActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class LastWeighInWidget extends AppWidgetUpdater implements ServiceObserver {

    public static final int INITIAL_VALUE = 0;

    public LastWeighInWidget(Context context) {
        super(context);
    }

    public static RemoteViews buildViews(int appWidgetId, Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_widget_empty);

        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("WIDGET_EVENT", "widget_clicked_last_weigh_in");
        // Request code is derived from the widget id so each widget gets its own pending intent
        PendingIntent activityPendingIntent = ArrayUtils.getActivityPendingIntent(
            context,
            appWidgetId * 10000 + 30000000,
            intent
        );
        // The request code built above is appWidgetId * 10000 + 30000000, so widget 7 gets
        // 30070000; taps on the view with id clickable then launch MainActivity with the
        // WIDGET_EVENT extra.
        remoteViews.setOnClickPendingIntent(R.id.clickable, activityPendingIntent);
        return remoteViews;
    }

    @Override
    public final List getSources() {
        return Arrays.asList(
            Modules.getInstance(WeighInRepository.class),
            Modules.getInstance(DataService.class),
            Modules.getInstance(UnitProvider2.class),
            Modules.getInstance(ProfileService.class)
        );
    }

    @Override
    public final void updateWidgets(int[] appWidgetIds, ActionRunnable updateCallback) {
        final Context localizedContext = getLocalizedContext();
        // The casts expect the registered FeatureService to be a FeatureFlags and the DataService
        // to be a DataServiceImpl, and a ClassCastException is thrown otherwise.
        if (((FeatureFlags)
            Modules.getInstance(FeatureService.class)).isEnabled()) {
            ((DataServiceImpl) Modules
                .getInstance(DataService.class)).load(new ServiceResultCallback(this, appWidgetIds, localizedContext, updateCallback));
        } else {
            // Without the feature, every widget shows the empty layout
            for (int appWidgetId : appWidgetIds) {
                updateWidget(appWidgetId, buildViews(appWidgetId, localizedContext));
            }
            // Runs once after every widget has been given its layout, and still runs when
            // appWidgetIds is empty.
            updateCallback.run();
        }
    }

    @Override
    public final String getWidgetTag() {
        return "last_weigh_in";
    }

    @Override
    public final HashMap getProviders() {
        HashMap providers = new HashMap<>();
        providers.put(LastWeighInWidgetProvider.class, "last_weigh_in");
        return providers;
    }
}
