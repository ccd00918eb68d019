package unnamed;

import com.bradevan.data.entities.WeightEntry;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

/** The weight entries of a date range (newest first), as the progress line widgets draw them. */
public final class WeightPeriod {
    /** No data at all (nothing loaded yet). */
    public static final WeightPeriod EMPTY = new WeightPeriod(LocalDate.now(), LocalDate.now(), Collections.emptyList());

    public final LocalDate start;
    public final LocalDate end;
    public final List<WeightEntry> entries;

    public WeightPeriod(LocalDate start, LocalDate end, List<WeightEntry> entries) {
        this.start = start;
        this.end = end;
        this.entries = entries;
    }
}
