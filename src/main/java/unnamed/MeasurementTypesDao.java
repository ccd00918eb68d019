package unnamed;

import com.bradevan.data.database.Database;

/** Writes the rows of `measurement_types`. */
public final class MeasurementTypesDao extends EntityDao {

    public MeasurementTypesDao(Database database) {
        super(database, 14);
    }
}
