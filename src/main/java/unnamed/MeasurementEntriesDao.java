/*
 * Loads measurement_types rows for the ids held in a map, chunk by chunk. keyChunks yields arrays
 * of ids, and prepareIn gives a statement for the IN query over each array. Every row stepped
 * through becomes a MeasurementTypeData stored in the map under its id.
 */
package unnamed;

import com.bradevan.data.database.Database;

/** Writes the rows of `measurement_entries` and loads their measurement types. */
public final class MeasurementEntriesDao extends EntityDao {

    public MeasurementEntriesDao(Database database) {
        super(database, 12);
    }

    /** Puts under each type id of map its measurement_types row; ids without a row keep their value. */
    public final void loadMeasurementTypes(SqliteDatabase connection, AssetEntryMap map) {
        for (final long[] keys : keyChunks(map)) {
            final DbStatement statement = prepareIn(connection, "SELECT `id`,`custom_name`,`created_at`,`created_at_with_offset`,`created_at_offset`,`predefined_type_id`,`predefined_unit_id`,`custom_unit` FROM `measurement_types` WHERE `id` IN (", keys);
            try {
                while (statement.step()) {
                    final var type = new MeasurementTypeData();
                    type.id = statement.getLong(0);
                    // Nullable columns are checked with isNull first, so SQL NULL becomes Java
                    // null rather than 0 or empty text.
                    type.customName = statement.isNull(1) ? null : statement.getText(1);
                    type.createdAtMillis = statement.getLong(2);
                    type.utcMillis = statement.getLong(3);
                    type.offsetMillis = statement.getLong(4);
                    // Type ids are read as long and narrowed to int.
                    type.predefinedTypeId = statement.isNull(5) ? null : (int) statement.getLong(5);
                    type.predefinedUnitId = statement.isNull(6) ? null : (int) statement.getLong(6);
                    type.customUnit = statement.isNull(7) ? null : statement.getText(7);
                    map.put(type.id, type);
                }
            } finally {
                // Closed in finally, so a failing step or put still releases the statement before
                // the exception leaves.
                statement.close();
            }
        }
    }
}
