package unnamed;

import java.time.LocalDate;

/**
 * The visible window of the weight chart, replaced as a whole on each change. Positions are in
 * chart widths (the right edge at position, the left at position - 1), dayWidth is the width of
 * one day as a fraction of the chart, minValue / maxValue bound the value axis. Float.MAX_VALUE
 * marks a figure that is not computed yet. anchorDate is the date the chart is focused on;
 * selected says whether the user picked it.
 */
public final class ViewportState {
    public final float position;
    public final float minPosition;
    public final float maxPosition;
    public final float dayWidth;
    public final float maxValue;
    public final float minValue;
    public final LocalDate anchorDate;
    public final boolean selected;

    public ViewportState() {
        this(Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE, null, false);
    }

    public ViewportState(float position, float minPosition, float maxPosition, float dayWidth, float maxValue,
                         float minValue, LocalDate anchorDate, boolean selected) {
        this.position = position;
        this.minPosition = minPosition;
        this.maxPosition = maxPosition;
        this.dayWidth = dayWidth;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.anchorDate = anchorDate;
        this.selected = selected;
    }

    public ViewportState withAnchorDate(LocalDate anchorDate) {
        return new ViewportState(position, minPosition, maxPosition, dayWidth, maxValue, minValue, anchorDate, selected);
    }
}
