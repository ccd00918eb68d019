/*
 * A stats query for a type and a date array that carries one mutable long value.
 */
package unnamed;

import com.bradevan.data.stats.StatsType;

public final class StatsRecord extends StatsQuery {
    
    public long value;
    
    public StatsRecord(StatsType type, Object[] dates) {
        super(type, dates);
    }
}
