package unnamed;

import com.bradevan.data.stats.StatsType;

/**
 * A statistics query on the local store: which statistic, its arguments (e.g. the challenge id)
 * and the entity it is about.
 */
public class StatsQuery {
    public final StatsType type;
    public final Object[] args;
    public long entityId;

    public StatsQuery(StatsType type, Object[] args) {
        this.type = type;
        this.args = args;
    }
}
