/*
 * Runs one of four database or preference operations chosen by caseId, and each one uses the
 * stored long argument as its only parameter. The input object's type must match the case: a
 * SqliteDatabase for cases 2, 3 and 4, and a MutablePreferences for case 1. Each database case
 * prepares a statement, binds the argument to the first placeholder and closes the statement in a
 * finally block. Cases 1 and 3, and any unknown caseId, return null. Case 2 returns a Boolean, and
 * case 4 returns a MeasurementTypeData or null.
 */
package unnamed;


import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class DatabaseCallFunction implements Transformer4 {
    /**
     * Fixed at construction. A value outside 1 to 4 makes transform do nothing and return null.
     */
    public final int caseId;
    /**
     * Bound as the single SQL parameter, or stored as the preference value in case 1.
     */
    public final long argument;

    public DatabaseCallFunction(int caseId, long argument) {
        this.caseId = caseId;
        this.argument = argument;
    }

    // caseId selects the operation that is run with the stored argument
    @Override
    public Object transform(Object input) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 3: {
                // An input of the wrong type fails here with ClassCastException before any SQL
                // runs.
                SqliteDatabase connection = (SqliteDatabase) input;
                String sql = "DELETE FROM measurement_entries WHERE type=?";
                DbStatement statement = connection.prepare(sql);
                try {
                    // Placeholder indexes start at 1. The argument is the type whose measurement
                    // entries are deleted.
                    statement.bindLong(1, this.argument);
                    // One step runs the DELETE. Nothing is read back, so the case breaks out to
                    // the null return.
                    statement.step();
                } finally {
                    statement.close();
                }
            }
            break;

            case 1:
                MutablePreferences preferences = (MutablePreferences) input;
                // Overwrites any earlier value stored under longValueKey with the argument.
                preferences.set(PreferenceKeys.longValueKey, this.argument);
                break;


            case 2: {
                SqliteDatabase connection = (SqliteDatabase) input;
                String sql = "SELECT EXISTS(SELECT * FROM challenges WHERE id_challenge_kind=?)";
                DbStatement statement = connection.prepare(sql);
                try {
                    statement.bindLong(1, this.argument);
                    // step is false when no row comes back, and that case is treated as false. An
                    // EXISTS query normally yields one row.
                    boolean hasRows = statement.step();
                    boolean exists = false;
                    if (hasRows) {
                        long columnValue = statement.getLong(0);
                        // EXISTS yields 0 or 1, so narrowing to int loses nothing. For example, a
                        // matching challenge gives 1 and exists becomes true.
                        int value = (int) columnValue;
                        if (value != 0) {
                            exists = true;
                        }
                    }
                    return exists;
                } finally {
                    statement.close();
                }
            }

            case 4: {
                SqliteDatabase connection = (SqliteDatabase) input;
                String sql = "SELECT * FROM measurement_types WHERE id = ?";
                DbStatement statement = connection.prepare(sql);
                try {
                    statement.bindLong(1, this.argument);
                    // Column indexes are resolved once, before stepping, and reused for the single
                    // row read below.
                    int idColumn = StatementUtil.getColumnIndexOrThrow(statement, "id");
                    int customNameColumn = StatementUtil.getColumnIndexOrThrow(statement, "custom_name");
                    int createdAtColumn = StatementUtil.getColumnIndexOrThrow(statement, "created_at");
                    int createdAtWithOffsetColumn = StatementUtil.getColumnIndexOrThrow(statement, "created_at_with_offset");
                    int createdAtOffsetColumn = StatementUtil.getColumnIndexOrThrow(statement, "created_at_offset");
                    int predefinedTypeIdColumn = StatementUtil.getColumnIndexOrThrow(statement, "predefined_type_id");
                    int predefinedUnitIdColumn = StatementUtil.getColumnIndexOrThrow(statement, "predefined_unit_id");
                    int customUnitColumn = StatementUtil.getColumnIndexOrThrow(statement, "custom_unit");
                    MeasurementTypeData result = null;
                    // Only the first row is mapped. With no row for the id, result stays null.
                    if (statement.step()) {
                        MeasurementTypeData entity = new MeasurementTypeData();
                        entity.id = statement.getLong(idColumn);
                        // Nullable columns are checked with isNull, so SQL NULL becomes Java null
                        // instead of being read as a value.
                        if (statement.isNull(customNameColumn)) {
                            entity.customName = null;
                        } else {
                            entity.customName = statement.getText(customNameColumn);
                        }
                        entity.createdAtMillis = statement.getLong(createdAtColumn);
                        entity.utcMillis = statement.getLong(createdAtWithOffsetColumn);
                        entity.offsetMillis = statement.getLong(createdAtOffsetColumn);
                        if (statement.isNull(predefinedTypeIdColumn)) {
                            entity.predefinedTypeId = null;
                        } else {
                            // The stored long is narrowed to int, so ids must fit in an int.
                            // Larger values wrap on the cast.
                            entity.predefinedTypeId = (int) statement.getLong(predefinedTypeIdColumn);
                        }
                        if (statement.isNull(predefinedUnitIdColumn)) {
                            entity.predefinedUnitId = null;
                        } else {
                            entity.predefinedUnitId = (int) statement.getLong(predefinedUnitIdColumn);
                        }
                        if (statement.isNull(customUnitColumn)) {
                            entity.customUnit = null;
                        } else {
                            entity.customUnit = statement.getText(customUnitColumn);
                        }

                        result = entity;
                    }
                    return result;
                } finally {
                    // Runs on both the return path and an exception, so the statement is released
                    // whether or not a row was found.
                    statement.close();
                }
            }


        }

        // Reached by cases 1 and 3 and by any caseId with no matching case.
        return null;
    }
}
