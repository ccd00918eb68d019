package unnamed;

import java.time.LocalDate;
import java.util.List;

/** The weight entries of one day. */
public final class DayEntries {
    public final LocalDate date;
    public final List entries;

    public DayEntries(LocalDate date, List entries) {
        this.date = date;
        this.entries = entries;
    }
}
