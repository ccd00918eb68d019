package unnamed;

import com.bradevan.data.entities.Period;

import java.util.ArrayList;

public final class PeriodEntries {
    public final Period period;
    public final ArrayList entries;

    public PeriodEntries(Period period, ArrayList entries) {
        this.period = period;
        this.entries = entries;
    }
}
