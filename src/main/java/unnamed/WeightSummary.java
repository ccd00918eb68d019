package unnamed;

import java.time.LocalDate;

/**
 * One weight entry as a share card shows it: its day, date and weight as text, its photo, and
 * whether it is highlighted.
 */
public final class WeightSummary extends ComparisonData {
    public final String dateText;
    public final boolean highlighted;

    public WeightSummary(LocalDate date, String dateText, String weightText, Photo photo, boolean highlighted) {
        super(date, photo, weightText);
        this.dateText = dateText;
        this.highlighted = highlighted;
    }
}
