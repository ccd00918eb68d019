package unnamed;

import java.util.LinkedHashMap;

/**
 * How many entries each month has (by YearMonth), and the current year.
 */
public final class MonthCounts {
    public final LinkedHashMap countsByMonth;
    public final int currentYear;

    public MonthCounts(LinkedHashMap countsByMonth, int currentYear) {
        this.countsByMonth = countsByMonth;
        this.currentYear = currentYear;
    }
}
