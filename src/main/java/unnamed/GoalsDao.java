package unnamed;

import com.bradevan.data.database.Database;

/** Writes the rows of `goals`. */
public final class GoalsDao extends EntityDao {

    public GoalsDao(Database database) {
        super(database, 10);
    }
}
