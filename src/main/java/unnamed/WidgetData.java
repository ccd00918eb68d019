package unnamed;

import android.content.Context;

/** What a goal widget refresh draws: the widget ids, the widget kind that draws them, and when done. */
public final class WidgetData {
    public final int[] widgetIds;
    public final AppWidgetUpdater widgetUpdater;
    public final Context context;
    public final ActionRunnable callback;

    public WidgetData(int[] widgetIds, AppWidgetUpdater widgetUpdater, Context context, ActionRunnable callback) {
        this.widgetIds = widgetIds;
        this.widgetUpdater = widgetUpdater;
        this.context = context;
        this.callback = callback;
    }
}
