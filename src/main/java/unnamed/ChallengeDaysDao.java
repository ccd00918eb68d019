package unnamed;

import com.bradevan.data.database.Database;

/** Writes the rows of `challenge_days`. */
public final class ChallengeDaysDao extends EntityDao {

    public ChallengeDaysDao(Database database) {
        super(database, 4);
    }
}
