package unnamed;

import com.bradevan.data.database.Database;

/** Writes the rows of `achievements`. */
public final class AchievementsDao extends EntityDao {

    public AchievementsDao(Database database) {
        super(database, 0);
    }
}
