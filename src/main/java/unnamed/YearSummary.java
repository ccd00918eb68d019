package unnamed;

import java.util.SortedMap;

/** The counts of one year by month (YearMonth to count). */
public final class YearSummary {
    public int year;
    public SortedMap months;
}
