/*
 * Updates home-screen widgets of the goal_v2 kind. When the feature flag is on, the refresh is
 * handed to a data-service load whose callback gets the widget ids, the localized context and the
 * completion runnable. Otherwise every widget gets the empty layout, whose tap opens the main
 * activity, and the completion runs at once. The class also lists its data dependencies and maps
 * its provider class to its tag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.bradevan.R;
import com.bradevan.receivers.widgets.GoalV2WidgetProvider;
import com.bradevan.view.activities.MainActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class GoalV2Widget extends AppWidgetUpdater implements ExtendedWidgetContract {
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }

    public GoalV2Widget(Context context) {
        super(context);
    }

    public static RemoteViews createRemoteViews(int i, Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_widget_empty);
        Intent intent = new Intent(context, (Class<?>) MainActivity.class);
        intent.putExtra("WIDGET_EVENT", "widget_clicked_goal_v2");
        // The request code is offset by widget id so each widget gets its own pending intent: id 3
        // gives 3 * 10000 + 20000000 = 20030000.
        remoteViews.setOnClickPendingIntent(R.id.clickable, ArrayUtils.getPendingActivity(context, (i * 10000) + 20000000, intent));
        return remoteViews;
    }

    @Override
    public final void updateWidgets(int[] iArr, ActionRunnable actionRunnable) {
        Context localizedContext = getLocalizedContext();
        if (((FeatureFlags) (FeatureService) Modules.getInstance(FeatureService.class)).isEnabled()) {
            GoalV2RefreshCallback refreshCallback = new GoalV2RefreshCallback(this, iArr, localizedContext, actionRunnable);
            ((DataServiceImpl) Modules.getInstance(DataService.class)).load(refreshCallback);
            // The early return leaves completion to the refresh callback, so actionRunnable is not
            // run on this path.
            return;
        }
        for (int i : iArr) {
            updateWidget(i, createRemoteViews(i, localizedContext));
        }
        // On the fallback path completion runs only after every widget has been given its empty
        // layout.
        actionRunnable.run();
    }

    @Override
    public final List getSources() {
        return Arrays.asList(new WidgetDependency[]{(ProductProvider) Modules.getInstance(ProductProvider.class), (GoalPlanner) Modules.getInstance(GoalPlanner.class), (NotificationProvider) Modules.getInstance(NotificationProvider.class)});
    }

    @Override
    public final String getWidgetTag() {
        return "goal_v2";
    }

    @Override
    public final HashMap getProviders() {
        HashMap hashMap = new HashMap<>();
        // Uses the same tag string that getWidgetTag returns.
        hashMap.put(GoalV2WidgetProvider.class, "goal_v2");
        return hashMap;
    }
}
