/*
 * Refreshes every goal home-screen widget after the latest weight entry or unit changes. It checks
 * whether the goal is still unreached and, if so, draws a percentage and a progress bitmap sized
 * to each widget. Otherwise it replaces each widget with GoalV2Widget's default views. When all
 * widgets are updated it signals the callback in the shared WidgetData.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.widget.RemoteViews;

import com.bradevan.R;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.entities.WeightNumberType;

public class GoalWidgetUpdater implements Consumer2 {

    public final WidgetData widgetData;
    public final GoalProgress goalState;

    public GoalWidgetUpdater(WidgetData widgetData, GoalProgress goalState) {
        this.widgetData = widgetData;
        this.goalState = goalState;
    }

    @Override
    public final void accept(Object firstArgument, Object secondArgument) {
        WeightEntry lastEntry = (WeightEntry) firstArgument;
        // The unit type is cast but never read in this method.
        WeightNumberType weightNumberType = (WeightNumberType) secondArgument;

        float weight = goalState.latestEntry.getWeight();
        Goal goal = goalState.goal;
        float targetWeight = goal.getTargetWeight();

        // A last entry equal to the EMPTY marker means the entry was deleted, and progress is then
        // never shown.
        boolean deletedEntry = WeightEntry.EMPTY.equals(lastEntry);
        boolean showWidgetProgress;

        // Progress shows only while the goal is unreached. For a losing goal with target 70,
        // weight 72 shows it and weight 69 does not; for a gaining goal the comparison is
        // reversed.
        if (!deletedEntry) {
            boolean losingWeight = goal.isLosingWeight();
            if (losingWeight) {
                showWidgetProgress = weight > targetWeight;
            } else {
                showWidgetProgress = weight < targetWeight;
            }
        } else {
            showWidgetProgress = false;
        }

        int[] widgetIds = widgetData.widgetIds;
        int length;
        int i;

        if (showWidgetProgress) {
            float progress = goalState.progress;

            i = 0;
            for (length = widgetIds.length; i < length; i++) {
                int widgetId = widgetIds[i];
                AppWidgetUpdater widgetUpdater = widgetData.widgetUpdater;
                Context context = widgetData.context;
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_widget_goal_v2);
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("WIDGET_EVENT", "widget_clicked_goal_v2");
                views.setOnClickPendingIntent(R.id.clickable,
                        ArrayUtils.createActivityPendingIntent(context, widgetId * 10000 + 20000000, intent));
                Pair pair = widgetUpdater.getWidgetSize(widgetId);
                // The smaller of the two widget dimensions is used, so the text and the ring fit
                // the shorter side.
                int size = Math.min(((Integer) pair.first).intValue(), ((Integer) pair.second).intValue());
                // The fraction is shown as a rounded percentage; for example, 0.456 becomes "46%".
                views.setTextViewText(R.id.text_percentage, Math.round(100.0F * progress) + "%");
                // unit 1 is dip
                views.setTextViewTextSize(R.id.text_percentage, 1, size * 0.2F);
                views.setImageViewBitmap(R.id.progress, ProgressBitmaps.createProgressBitmap(size, progress, context));
                widgetUpdater.updateWidget(widgetId, views);
            }
        } else {
            i = 0;
            for (length = widgetIds.length; i < length; i++) {
                int widgetId = widgetIds[i];
                AppWidgetUpdater widgetUpdater = widgetData.widgetUpdater;
                Context context = widgetData.context;
                widgetUpdater.updateWidget(widgetId, GoalV2Widget.createRemoteViews(widgetId, context));
            }
        }

        // The callback runs once, after every widget has been updated in either branch.
        widgetData.callback.onComplete();
    }
}
