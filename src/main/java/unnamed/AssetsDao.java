package unnamed;

import com.bradevan.data.database.Database;

/** Writes the rows of `assets`. */
public final class AssetsDao extends EntityDao {

    public AssetsDao(Database database) {
        super(database, 2);
    }
}
