package unnamed;

import java.time.LocalDate;

/** One side of a photo comparison: the day and its photo. */
public final class ComparisonData {
    public final LocalDate date;
    public final Object photo;

    public ComparisonData(LocalDate date, Object photo) {
        this.date = date;
        this.photo = photo;
    }
}
