package unnamed;

import com.bradevan.data.database.Database;

/** Writes the rows of `photo_entries`. */
public final class PhotoEntriesDao extends EntityDao {

    public PhotoEntriesDao(Database database) {
        super(database, 16);
    }
}
