package unnamed;

import android.content.Context;

import com.bradevan.receivers.widgets.GoalV1WidgetProvider;

import java.util.HashMap;
import java.util.List;

/**
 * The first goal widget, kept for widgets placed before goal v2: its ids are drawn exactly like the
 * goal v2 widget (progress ring to the goal), from the same data sources.
 */
public class GoalV1Widget extends AppWidgetUpdater implements WidgetUpdater {
    public GoalV1Widget(Context context) {
        super(context);
    }

    private static AppWidgetUpdater goalV2() {
        return (AppWidgetUpdater) (WidgetUpdater) Modules.getInstance(ExtendedWidgetContract.class);
    }

    @Override
    public final void updateWidgets(int[] widgetIds, ActionRunnable done) {
        goalV2().updateWidgets(widgetIds, done);
    }

    @Override
    public final List getSources() {
        return goalV2().getSources();
    }

    @Override
    public final String getWidgetTag() {
        return "goal_v1";
    }

    @Override
    public final HashMap getProviders() {
        HashMap providers = new HashMap<>();
        providers.put(GoalV1WidgetProvider.class, "goal_v1");
        return providers;
    }
}
