/*
 * Runs on an open SqliteDatabase connection and returns a list of records built from a whole table
 * plus its related rows. Kind 0 gathers every challenge kind id, then lets the challenge kind DAO
 * fill in each id's record. Any other kind reads each measurement entry row, gathers the distinct
 * type ids, has the DAO load those types, and pairs each entry with its type. Both paths collect
 * keys first and resolve the relation in one batch afterwards.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Reads a whole table with its relations: kind 0 every challenge kind with its asset
 * (ChallengeKindRecord), kind 1 every measurement entry with its type (MeasurementEntryRecord).
 */
public final class TableReadTask implements Callback7 {
    public final int kind;
    public final EntityDao dao;

    public TableReadTask(int kind, EntityDao dao) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final Object transform(Object obj) {
        final SqliteDatabase connection = (SqliteDatabase) obj;
        final var result = new ArrayList();
        if (kind == 0) {
            // Keys are ids; values start null and are filled in by fetchChallengeKinds below.
            final var ids = new AssetEntryMap<ChallengeKindRecord>(null);
            final DbStatement statement = connection.prepare("SELECT id FROM challenge_kinds");
            try {
                while (statement.step()) {
                    ids.put(statement.getLong(0), null);
                }
            } finally {
                // The id statement is closed before the related rows are fetched.
                statement.close();
            }
            dao.__db.getChallengeKindDao().fetchChallengeKinds(connection, ids);
            // The result follows the map's index order, not the query's row order.
            for (int i = 0; i < ids.size(); i++) {
                result.add(ids.valueAt(i));
            }
            return result;
        }
        final DbStatement statement = connection.prepare("SELECT * FROM measurement_entries");
        try {
            // Column indexes are looked up once by name before the loop; a missing column throws.
            final int id = StatementUtil.getColumnIndexOrThrow(statement, "id");
            final int createdAt = StatementUtil.getColumnIndexOrThrow(statement, "created_at");
            final int createdAtWithOffset = StatementUtil.getColumnIndexOrThrow(statement, "created_at_with_offset");
            final int createdAtOffset = StatementUtil.getColumnIndexOrThrow(statement, "created_at_offset");
            final int year = StatementUtil.getColumnIndexOrThrow(statement, "year");
            final int month = StatementUtil.getColumnIndexOrThrow(statement, "month");
            final int day = StatementUtil.getColumnIndexOrThrow(statement, "day");
            final int type = StatementUtil.getColumnIndexOrThrow(statement, "type");
            final int value = StatementUtil.getColumnIndexOrThrow(statement, "value");
            final var entries = new ArrayList<MeasurementEntryAdapter>();
            final var types = new AssetEntryMap<MeasurementTypeData>(null);
            while (statement.step()) {
                final var entry = new MeasurementEntryAdapter();
                entry.id = statement.getLong(id);
                entry.createdAt = statement.getLong(createdAt);
                entry.createdAtWithOffset = statement.getLong(createdAtWithOffset);
                entry.createdAtOffset = statement.getLong(createdAtOffset);
                // Stored as integers and a double; narrowed here to int fields and a float value.
                entry.year = (int) statement.getLong(year);
                entry.month = (int) statement.getLong(month);
                entry.day = (int) statement.getLong(day);
                entry.type = statement.getLong(type);
                entry.value = (float) statement.getDouble(value);
                entries.add(entry);
                // Entries with the same type share one key, so each type is loaded once.
                types.put(entry.type, null);
            }
            ((MeasurementEntriesDao) dao).loadMeasurementTypes(connection, types);
            // The records keep the query's row order, and each gets the type that the batch load
            // stored under its type id.
            for (final MeasurementEntryAdapter entry : entries) {
                final var record = new MeasurementEntryRecord();
                record.entry = entry;
                record.measurementType = types.get(entry.type);
                result.add(record);
            }
            return result;
        } finally {
            statement.close();
        }
    }
}
