package unnamed;

import android.content.Context;

/** Draws the goal widgets once the goal progress has been worked out (see GoalWidgetUpdater). */
public final class GoalV2RefreshCallback implements ResultCallback2 {
    public final GoalV2Widget widget;
    public final int[] widgetIds;
    public final Context context;
    public final ActionRunnable done;

    public GoalV2RefreshCallback(GoalV2Widget widget, int[] widgetIds, Context context, ActionRunnable done) {
        this.widget = widget;
        this.widgetIds = widgetIds;
        this.context = context;
        this.done = done;
    }

    @Override
    public final void onResult(Object result) {
        final GoalProgress progress = (GoalProgress) result;
        // Without a goal, or with a goal but no weigh-in left, the widgets show the empty layout.
        if (progress == null || progress.latestEntry == null) {
            for (int id : widgetIds) {
                widget.updateWidget(id, GoalV2Widget.createRemoteViews(id, context));
            }
            done.run();
            return;
        }
        new GoalWidgetUpdater(new WidgetData(widgetIds, widget, context, done), progress)
                .accept(progress.lastEntry, null);
    }
}
