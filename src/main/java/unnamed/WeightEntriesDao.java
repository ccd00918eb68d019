package unnamed;

import com.bradevan.data.database.Database;

/** Writes the rows of `weight_entries`. */
public final class WeightEntriesDao extends EntityDao {

    public WeightEntriesDao(Database database) {
        super(database, 18);
    }
}
