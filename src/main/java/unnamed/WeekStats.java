package unnamed;

import com.bradevan.data.entities.DateRange;

/**
 * One row of the weeks since a goal's start: its week number and dates (to endWeek/endRange when
 * weeks without a weigh-in are joined into it), the weight at its end and the change per week
 * (null while it has no weigh-in). period is formatWeight's absoluteValue: false, a week's change
 * keeps its sign.
 */
public final class WeekStats {
    public int startWeek;
    public Integer endWeek;
    public DateRange range;
    public DateRange endRange;
    public Float change;
    public float weight;
    public boolean period;
}
