package unnamed;

import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.Period;
import com.bradevan.data.entities.Week;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.common.Color;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

/**
 * Builds the data of a progress chart: the weight entries (no measurement type) or the entries of
 * one measurement type, one value per day for the day and all-time periods and the average of each
 * week, month or year for the longer ones. The line is the active goal's target for weight, else
 * the values themselves.
 */
public class ProgressRepository implements ProgressService {

    /** Delivers a ChartDataSet for the type (null: weight) and period. */
    public void loadChart(MeasurementType type, Period period, ResultCallback2 callback) {
        final var data = EntryRepositoryImpl.data();
        if (type == null) {
            data.loadByClass(WeightEntry.class, weights -> data.loadByClass(Goal.class, goals ->
                    callback.onResult(build(null, period, new ArrayList<>((Collection<DatedEntry>) weights), activeGoal((Collection<Goal>) goals)))));
            return;
        }
        data.loadByClass(MeasurementEntry.class, result -> {
            final List<DatedEntry> entries = new ArrayList<>();
            for (final MeasurementEntry entry : (Collection<MeasurementEntry>) result) {
                if (entry.getType().getId() == type.getId()) {
                    entries.add(entry);
                }
            }
            callback.onResult(build(type, period, entries, null));
        });
    }

    /**
     * The chart of the measurement type chosen last (Settings.PROGRESS_MEASUREMENT_TYPE), or of the
     * first type measured, among the types that have entries; null without any.
     */
    public void loadMeasurementChart(Period period, ResultCallback2 callback) {
        final long chosen = Settings.get(Settings.PROGRESS_MEASUREMENT_TYPE);
        EntryRepositoryImpl.data().loadByClass(MeasurementEntry.class, result -> {
            MeasurementType type = null;
            for (final MeasurementEntry entry : (Collection<MeasurementEntry>) result) {
                final MeasurementType candidate = entry.getType();
                if (type == null || candidate.getId() == chosen) {
                    type = candidate;
                }
            }
            if (type == null) {
                callback.onResult(null);
            } else {
                loadChart(type, period, callback);
            }
        });
    }

    public static Goal activeGoal(Collection<Goal> goals) {
        Goal active = null;
        for (final Goal goal : goals) {
            if (goal.isActive() && (active == null || goal.getId() > active.getId())) {
                active = goal;
            }
        }
        return active;
    }

    public static ChartDataSet build(MeasurementType type, Period period, List<DatedEntry> entries, Goal goal) {
        entries.sort(Comparator.comparing(DatedEntry::getDate));
        final LocalDate today = LocalDate.now();
        final TreeMap<LocalDate, List<DatedEntry>> groups = new TreeMap<>();
        for (final DatedEntry entry : entries) {
            groups.computeIfAbsent(groupStart(period, entry.getDate()), key -> new ArrayList<>()).add(entry);
        }
        final TreeMap<LocalDate, DailyEntry> values = new TreeMap<>();
        final TreeMap<LocalDate, Float> targets = new TreeMap<>();
        for (final List<DatedEntry> group : groups.values()) {
            float sum = 0f;
            final List<LocalDate> dates = new ArrayList<>();
            for (final DatedEntry entry : group) {
                sum += value(entry);
                dates.add(entry.getDate());
            }
            final LocalDate last = dates.get(dates.size() - 1);
            final float average = sum / group.size();
            values.put(last, new DailyEntry(average, dates));
            if (goal == null) {
                targets.put(last, average);
            }
        }
        if (goal != null && !values.isEmpty()) {
            targets.put(values.firstKey().isBefore(goal.getStartDate()) ? values.firstKey() : goal.getStartDate(), goal.getTargetWeight());
            targets.put(today, goal.getTargetWeight());
        }
        // The period counts back from the oldest entry, which it reads last.
        final List<DatedEntry> newestFirst = new ArrayList<>(entries);
        Collections.reverse(newestFirst);
        final var visibleDays = period.countDisplayedEntries(today, newestFirst);
        final LocalDate selected = values.isEmpty() ? null : values.lastKey();
        final DayOfWeek firstDay = ((ReminderDaysModule) Modules.getInstance(ReminderDaysModule.class)).getFirstDayOfWeek();
        final var unit = type == null ? ((SettingsProvider) Modules.getInstance(UnitProvider2.class)).getWeightUnit() : null;
        return new ChartDataSet(visibleDays, Period.ALL_TIME.equals(period), today, selected, null, values, targets,
                unit, type, firstDay, Color.getCurrent());
    }

    /** The first day of the period bucket the date falls in (the date itself for days and all time); weeks start on the user's first day. */
    public static LocalDate groupStart(Period period, LocalDate date) {
        switch (period) {
            case WEEKS:
                return Week.from(date).getFrom();
            case MONTHS:
                return date.withDayOfMonth(1);
            case YEARS:
                return date.withDayOfYear(1);
            default:
                return date;
        }
    }

    public static float value(DatedEntry entry) {
        if (entry instanceof WeightEntry) {
            return ((WeightEntry) entry).getWeight();
        }
        return ((MeasurementEntry) entry).getValue();
    }

    /**
     * Loads the active goal's progress off the main thread and hands it to the callback on the main
     * thread; without a goal the progress holds none.
     */
    @Override
    public void loadProgress(ResultCallback2 callback) {
        final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        ((TaskExecutorImpl) Modules.getInstance(TaskExecutor.class)).execute(() -> {
            final GoalProgress loaded = GoalDataSourceBase.loadProgress();
            main.post(() -> callback.onResult(loaded != null ? loaded : new GoalProgress(null, null, null)));
        });
    }

    /**
     * Hands the newest entry to callback (null without any): the last weigh-in for type null, else
     * the type's last value. The cards tell it, as a chart by weeks, months or years shows averages.
     */
    public void loadLast(MeasurementType type, ResultCallback2 callback) {
        EntryRepositoryImpl.data().loadByClass(type == null ? WeightEntry.class : MeasurementEntry.class, result -> callback.onResult(
                ((Collection<DatedEntry>) result).stream().filter(entry -> type == null || ((MeasurementEntry) entry).getType().getId() == type.getId())
                        .max(Comparator.comparing(DatedEntry::getDate)).orElse(null)));
    }

    /** Hands the oldest weigh-in (null without any) to callback: the charts' period choices depend on it. */
    public void loadFirstWeighIn(ResultCallback2 callback) {
        EntryRepositoryImpl.data().loadByClass(WeightEntry.class, weights -> callback.onResult(
                ((Collection<WeightEntry>) weights).stream().min(Comparator.comparing(WeightEntry::getDate)).orElse(null)));
    }
}
