package unnamed;

import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.common.MeasureUnit;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the weight history list shows: the entries newest first and, per entry, its BMI (null without a height),
 * its label and marker lists; the goal's start day (its row is labelled), the unit, whether the goal is
 * to lose weight (a gain then shows as bad), whether a "show all" row follows and which entry to scroll to.
 */
public final class WeightHistoryState {
    public final List<WeightEntry> entries;
    public final List<Float> trendWeights;
    public final List<List> labelGroups;
    public final List<List> markerGroups;
    public final LocalDate selectedDate;
    public final MeasureUnit unit;
    public final boolean showTrend;
    public final boolean showAllVisible;
    public final WeightEntry scrollTarget;

    public WeightHistoryState(List<WeightEntry> entries, List<Float> trendWeights, List<List> labelGroups, List<List> markerGroups, LocalDate selectedDate, MeasureUnit unit, boolean showTrend, boolean showAllVisible, WeightEntry scrollTarget) {
        this.entries = entries;
        this.trendWeights = trendWeights;
        this.labelGroups = labelGroups;
        this.markerGroups = markerGroups;
        this.selectedDate = selectedDate;
        this.unit = unit;
        this.showTrend = showTrend;
        this.showAllVisible = showAllVisible;
        this.scrollTarget = scrollTarget;
    }

    /**
     * The newest count entries of the list (sorted newest first), with each entry's BMI when the
     * profile has a height (null hides the BMI line) and no labels or markers, for the active goal
     * (Goal.EMPTY without one, which counts as losing). "Show all" is offered when there are more
     * entries than shown.
     */
    public static WeightHistoryState ofLatest(List<WeightEntry> newestFirst, int count, MeasureUnit unit, Goal goal) {
        final List<WeightEntry> shown = new ArrayList<>(newestFirst.subList(0, Math.min(count, newestFirst.size())));
        final Float height = ((ProfileRepository) Modules.getInstance(CallbackMarker.class)).getHeight();
        final List<Float> bmis = new ArrayList<>();
        for (final WeightEntry entry : shown) {
            bmis.add(height == null ? null : DateTimeFormatUtils.calculateBmi(entry.getWeight(), height));
        }
        final List<List> empty = new ArrayList<>();
        for (int i = 0; i < shown.size(); i++) {
            empty.add(Collections.EMPTY_LIST);
        }
        return new WeightHistoryState(shown, bmis, empty, new ArrayList<>(empty), goal == Goal.EMPTY ? null : goal.getStartDate(), unit, goal.isLosingWeight(),
                newestFirst.size() > count, null);
    }
}
