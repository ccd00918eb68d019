package unnamed;

import com.bradevan.data.entities.MeasurementType;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.MeasureUnit;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Map;
import java.util.TreeMap;

/**
 * Data of one progress chart: the values by day (entries), the goal line by day (targets), how
 * many days the chart shows at once (visibleDays), whether the data is padded to whole periods,
 * today (currentDate) and the day selected, the value's unit (weight: measureUnit, measurement:
 * measurementType), the first day of the week for the grid, the title and the colour.
 */
public final class ChartDataSet {
    public final int visibleDays;
    public final boolean padded;
    public final LocalDate currentDate;
    public final LocalDate selectedDate;
    public final String title;
    public final TreeMap<LocalDate, DailyEntry> entries;
    public final TreeMap<LocalDate, Float> targets;
    public final MeasureUnit measureUnit;
    public final MeasurementType measurementType;
    public final DayOfWeek firstDayOfWeek;
    public final Color color;

    public ChartDataSet(int visibleDays, boolean padded, LocalDate currentDate, LocalDate selectedDate, String title, Map entries, Map targets, MeasureUnit measureUnit, MeasurementType measurementType, DayOfWeek firstDayOfWeek, Color color) {
        this.visibleDays = visibleDays;
        this.padded = padded;
        this.currentDate = currentDate;
        this.selectedDate = selectedDate;
        this.title = title;
        this.entries = new TreeMap<>((Map<LocalDate, DailyEntry>) entries);
        this.targets = new TreeMap<>((Map<LocalDate, Float>) targets);
        this.measureUnit = measureUnit;
        this.measurementType = measurementType;
        this.firstDayOfWeek = firstDayOfWeek;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChartDataSet)) {
            return false;
        }
        final var data = (ChartDataSet) other;
        return visibleDays == data.visibleDays && padded == data.padded && currentDate.equals(data.currentDate)
                && java.util.Objects.equals(selectedDate, data.selectedDate) && java.util.Objects.equals(title, data.title)
                && entries.equals(data.entries) && targets.equals(data.targets) && measureUnit == data.measureUnit
                && java.util.Objects.equals(measurementType, data.measurementType) && firstDayOfWeek == data.firstDayOfWeek
                && color == data.color;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(visibleDays, padded, currentDate, selectedDate, title, entries, targets, measureUnit, measurementType, firstDayOfWeek, color);
    }

    @Override
    public String toString() {
        return "ChartDataSet{visibleDays=" + visibleDays + ", currentDate=" + currentDate + ", selectedDate=" + selectedDate
                + ", entries=" + entries.size() + ", targets=" + targets.size() + "}";
    }
}
