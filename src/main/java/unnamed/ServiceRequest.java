package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.bradevan.R;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.view.activities.PaceByWeeksActivity;
import com.bradevan.view.common.MeasureUnit;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Builds the "pace by weeks" rows of the active goal: the start row (start date and weight), then
 * for each week from the start weight to the target weight at the goal's pace, the week's dates,
 * its change and the planned weight at its end. limit caps the number of weeks (-1: all). The
 * state goes to the dispatcher on the main thread.
 */
public final class ServiceRequest implements Runnable {
    public final DefaultServicesList services;
    public final PaceByWeeksActivity activity;
    public final int limit;
    public final ResultDispatcher dispatcher;

    public ServiceRequest(DefaultServicesList services, PaceByWeeksActivity activity, int limit, ResultDispatcher dispatcher) {
        this.services = services;
        this.activity = activity;
        this.limit = limit;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        final GoalProgress progress = GoalDataSourceBase.loadProgress();
        final PaceState state = new PaceState();
        final ArrayList<Object> rows = new ArrayList<>();
        if (progress != null && progress.startEntry != null) {
            final MeasureUnit unit = ((SettingsProvider) Modules.getInstance(UnitProvider2.class)).getWeightUnit();
            final Locale locale = LocaleUtils.current();
            final float from = progress.startEntry.getWeight();
            final float to = progress.goal.getTargetWeight();
            final Float pace = progress.goal.getPace();
            final LocalDate start = progress.goal.getStartDate();
            int count = pace == null || pace <= 0f ? 0 : (int) Math.ceil(Math.abs(from - to) / pace);
            if (limit >= 0) {
                count = Math.min(count, limit);
            }
            final HeaderItem2 startRow = new HeaderItem2();
            startRow.date = DateTimeFormatUtils.formatMediumDate(start);
            startRow.start = unit.formatDisplayValue(activity, locale, from, true);
            rows.add(startRow);
            float weight = from;
            for (int week = 1; week <= count; week++) {
                // Each week moves by the pace; the last one stops at the target.
                final float next = from > to ? Math.max(to, weight - pace) : Math.min(to, weight + pace);
                final StatsItem row = new StatsItem();
                row.title = activity.getString(R.string.week) + " " + week;
                row.subtitle = DateTimeFormatUtils.formatDateRange(start.plusWeeks(week - 1).plusDays(1), start.plusWeeks(week));
                row.detail = AchievementClientBase.formatWeightPerWeek(activity, unit, next - weight,
                        GoalObjective.LOSE_WEIGHT.equals(progress.goal.getObjective()));
                row.value = unit.formatDisplayValue(activity, locale, next, true);
                row.valueColor = activity.getColor(R.color.black);
                row.bold = week == count;
                rows.add(row);
                weight = next;
            }
            state.fromValue = from;
            state.toValue = to;
            state.selectedValue = count;
        }
        state.paceData = rows;
        new Handler(Looper.getMainLooper()).post(() -> dispatcher.onResult(state));
    }
}
