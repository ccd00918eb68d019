package unnamed;

import com.bradevan.data.entities.Week;
import com.bradevan.data.entities.WeightEntry;

import java.util.Set;

/**
 * The weight plan's data: weight entries grouped by week.
 */
public class PlanRepository implements TypedMarker {

    /** The weight entries of one week. */
    public static final class WeekGroup {
        public final Week week;
        public final Set<WeightEntry> entries;

        public WeekGroup(Week week, Set<WeightEntry> entries) {
            this.week = week;
            this.entries = entries;
        }
    }
}
