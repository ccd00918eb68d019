package unnamed;

import com.bradevan.data.database.Database;

/** Writes the rows of `challenge_kinds`. */
public final class ChallengeKindsDao extends EntityDao {

    public ChallengeKindsDao(Database database) {
        super(database, 6);
    }
}
