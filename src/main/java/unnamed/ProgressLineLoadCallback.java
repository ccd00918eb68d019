/*
 * Turns loaded weight entries into progress line widgets: entries are sorted newest first, and
 * those from one month ago through today form the drawn period. Once the goal arrives, styleFor
 * derives the circle's share from the full sorted list, every widget id is updated, and then done
 * runs.
 */
package unnamed;

import android.content.Context;

import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.WeightEntry;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Draws the progress line widgets once the weight entries are loaded: the entries of the past
 * month (newest first) and, when a goal is active, the progress circle towards it (from the weight
 * of the goal's start day, or the last before it, to its target). Runs done when all ids are drawn.
 */
public final class ProgressLineLoadCallback implements ResultCallback2 {
    public final ProgressLineWidget widget;
    public final int[] widgetIds;
    public final Context context;
    public final ActionRunnable done;

    public ProgressLineLoadCallback(ProgressLineWidget widget, int[] widgetIds, Context context, ActionRunnable done) {
        this.widget = widget;
        this.widgetIds = widgetIds;
        this.context = context;
        this.done = done;
    }

    @Override
    public final void onResult(Object result) {
        final List<WeightEntry> all = new ArrayList<>((List<WeightEntry>) result);
        all.sort(Comparator.comparing(WeightEntry::getDate).reversed());
        final LocalDate end = LocalDate.now();
        final LocalDate start = end.minusMonths(1L);
        final List<WeightEntry> inPeriod = new ArrayList<>();
        for (WeightEntry entry : all) {
            // Both bounds are inclusive, so an entry dated exactly one month ago or today is kept.
            if (!entry.getDate().isBefore(start) && !entry.getDate().isAfter(end)) {
                inPeriod.add(entry);
            }
        }
        final WeightPeriod period = new WeightPeriod(start, end, inPeriod);
        ((AssetDataRepository) Modules.getInstance(PurchasesServiceHolder.class)).fetchInitialState(goalResult -> {
            final ProgressStyle style = styleFor((Goal) goalResult, all);
            for (int id : widgetIds) {
                widget.updateWidget(id, widget.createProgressLineWidget(context, id, style, period));
            }
            // Runs once, after all ids are updated, and still runs when widgetIds is empty.
            done.run();
        });
    }

    private static ProgressStyle styleFor(Goal goal, List<WeightEntry> newestFirst) {
        if (goal == null || Goal.EMPTY.equals(goal) || newestFirst.isEmpty()) {
            return ProgressStyle.NONE;
        }
        WeightEntry first = null;
        for (WeightEntry entry : newestFirst) {
            // The list is newest first, so the first hit is the latest weigh-in on or before the
            // goal's start day.
            if (!entry.getDate().isAfter(goal.getStartDate())) {
                first = entry;
                break;
            }
        }
        if (first == null) {
            // With no weigh-in that early, the oldest entry becomes the start.
            first = newestFirst.get(newestFirst.size() - 1);
        }
        final float startWeight = first.getWeight();
        final float current = newestFirst.get(0).getWeight();
        final float total = startWeight - goal.getTargetWeight();
        // A start weight equal to the target counts as reached, which also avoids dividing by
        // zero.
        if (total == 0f) {
            return new ProgressStyle(1f);
        }
        // Start 80, target 70, current 76 gives (80 - 76) / 10 = 0.4; gaining past the start
        // clamps to 0, and passing the target clamps to 1.
        return new ProgressStyle(Math.max(0f, Math.min(1f, (startWeight - current) / total)));
    }
}
