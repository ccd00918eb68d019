package unnamed;

import java.time.LocalDate;

/** One side of a photo comparison: the day, its photo and its weight as text. */
public class ComparisonData {
    public final LocalDate date;
    public final Object photo;
    public final String weightText;

    public ComparisonData(LocalDate date, Object photo, String weightText) {
        this.date = date;
        this.photo = photo;
        this.weightText = weightText;
    }
}
