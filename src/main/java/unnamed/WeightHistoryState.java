package unnamed;

import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.common.MeasureUnit;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the weight history list shows: the entries newest first and, per entry, its trend weight,
 * its label and marker lists; the highlighted day, the unit, whether the trend is shown, whether a
 * "show all" row follows and which entry to scroll to.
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
     * The newest count entries of the list (sorted newest first), with an exponentially smoothed
     * trend weight each (the usual 10% smoothing, from the oldest entry up) and no labels or
     * markers. "Show all" is offered when there are more entries than shown.
     */
    public static WeightHistoryState ofLatest(List<WeightEntry> newestFirst, int count, MeasureUnit unit, LocalDate selectedDate) {
        final List<WeightEntry> shown = new ArrayList<>(newestFirst.subList(0, Math.min(count, newestFirst.size())));
        final List<Float> trend = new ArrayList<>(Collections.nCopies(shown.size(), 0f));
        Float smoothed = null;
        for (int i = newestFirst.size() - 1; i >= 0; i--) {
            final float weight = newestFirst.get(i).getWeight();
            smoothed = smoothed == null ? weight : smoothed + 0.1f * (weight - smoothed);
            if (i < shown.size()) {
                trend.set(i, smoothed);
            }
        }
        final List<List> empty = new ArrayList<>();
        for (int i = 0; i < shown.size(); i++) {
            empty.add(Collections.EMPTY_LIST);
        }
        return new WeightHistoryState(shown, trend, empty, new ArrayList<>(empty), selectedDate, unit, false,
                newestFirst.size() > count, null);
    }
}
