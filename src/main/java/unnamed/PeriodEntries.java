package unnamed;

import com.bradevan.data.entities.Period;

import java.util.ArrayList;

/** The periods a chart offers (entries) and the one chosen among them (period). */
public final class PeriodEntries {
    public final Period period;
    public final ArrayList entries;
    /** The same two values under the names the period selector uses. */
    public final ArrayList options;
    public final Period selected;

    public PeriodEntries(Period period, ArrayList entries) {
        this.period = period;
        this.entries = entries;
        this.options = entries;
        this.selected = period;
    }
}
