package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bradevan.data.entities.DateRange;
import com.bradevan.data.entities.WeightEntry;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * The weeks of the active goal from its start to today, each with the last weigh-in of the week;
 * weeks without one join the next week that has one. The rows (HistoryListCallback, at most limit,
 * -1: all) go to the callback on the main thread; null without a goal or start weigh-in.
 */
public final class HistoryRequest implements Runnable {
    public final Context context;
    public final int limit;
    public final ResultCallback2 callback;

    public HistoryRequest(Context context, int limit, ResultCallback2 callback) {
        this.context = context;
        this.limit = limit;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final GoalProgress progress = GoalDataSourceBase.loadProgress();
        final Handler main = new Handler(Looper.getMainLooper());
        if (progress == null || progress.startEntry == null) {
            main.post(() -> callback.onResult(null));
            return;
        }
        final LocalDate start = progress.goal.getStartDate();
        final int weeks = (int) ((ChronoUnit.DAYS.between(start, LocalDate.now()) + 6) / 7);
        final List<WeightEntry> entries = GoalDataSourceBase.loadEntries();
        final List<WeekStats> rows = new ArrayList<>();
        float weight = progress.startEntry.getWeight();
        int first = 1;
        for (int week = 1; week <= weeks; week++) {
            WeightEntry last = null;
            for (WeightEntry entry : entries) {
                if (entry.getDate().isAfter(start.plusWeeks(week - 1)) && !entry.getDate().isAfter(start.plusWeeks(week))) {
                    last = entry;
                }
            }
            if (last == null && week < weeks) {
                continue;
            }
            final WeekStats row = new WeekStats();
            row.startWeek = first;
            row.endWeek = week > first ? week : null;
            row.range = weekRange(start, first);
            row.endRange = week > first ? weekRange(start, week) : null;
            row.change = last == null ? null : (last.getWeight() - weight) / (week - first + 1);
            row.weight = last == null ? weight : last.getWeight();
            rows.add(row);
            weight = row.weight;
            first = week + 1;
        }
        main.post(() -> new HistoryListCallback(this, progress).onResult(rows));
    }

    /** The days of a week: from the day after the start of the week to its last day. */
    private static DateRange weekRange(LocalDate start, int week) {
        return new DateRange(start.plusWeeks(week - 1).plusDays(1), start.plusWeeks(week));
    }
}
