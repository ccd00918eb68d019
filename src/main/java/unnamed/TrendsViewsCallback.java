package unnamed;

import android.content.Context;

/**
 * The trends widgets' update once the goal progress is loaded: without a goal or a weigh-in every
 * id gets the placeholder views; otherwise WeightTrendConsumer draws them with the trend period
 * chosen when pinning. doneCallback runs once all ids are drawn.
 */
public final class TrendsViewsCallback implements ResultCallback2 {
    public final TrendsWidget widget;
    public final Context context;
    public final int[] widgetIds;
    public final ActionRunnable doneCallback;

    public TrendsViewsCallback(TrendsWidget widget, Context context, int[] widgetIds, ActionRunnable doneCallback) {
        this.widget = widget;
        this.context = context;
        this.widgetIds = widgetIds;
        this.doneCallback = doneCallback;
    }

    @Override
    public final void onResult(Object result) {
        final GoalProgress progress = (GoalProgress) result;
        if (progress == null || progress.lastEntry == null) {
            for (int id : widgetIds) {
                widget.updateWidget(id, TrendsWidget.createClickableViews(id, context));
            }
            doneCallback.onDone();
            return;
        }
        // The widget shows the entry of the number type the user chose, as the trend stats do.
        LoadResultCallback.loadShownEntry(progress.goal.isLosingWeight(), new WeightTrendConsumer(this, progress));
    }
}
