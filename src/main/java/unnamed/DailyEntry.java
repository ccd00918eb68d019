package unnamed;

import com.bradevan.data.entities.DateRange;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

/**
 * One value of a progress chart: the weight (or measurement) of a day, or the average of the
 * entries of several days (dates) when the chart groups them; range spans those days.
 */
public final class DailyEntry {
    public final float value;
    public final List<LocalDate> dates;
    public final DateRange range;

    public DailyEntry(float value, List<LocalDate> dates) {
        this.value = value;
        this.dates = dates;
        this.range = new DateRange(Collections.min(dates), Collections.max(dates));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DailyEntry)) {
            return false;
        }
        final var entry = (DailyEntry) other;
        return Float.compare(value, entry.value) == 0 && dates.equals(entry.dates);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value) * 31 + dates.hashCode();
    }

    @Override
    public String toString() {
        return "DailyEntry{value=" + value + ", dates=" + dates + "}";
    }
}
