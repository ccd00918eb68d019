/*
 * Runs one prepared query on the SqliteDatabase handed to transform and copies the matching
 * achievements row, column by column, into a new AchievementRecord. key is the only value bound
 * into the query. Each column is found by name, so a renamed or dropped column throws instead of
 * reading the wrong slot.
 */
package unnamed;

/**
 * A read keyed by a string. Kind 3: the achievement of a type key (its highest level), or null
 * when there is none.
 */
public final class StringQueryBlock implements Callback7 {
    public final String key;
    public final int kind;

    public StringQueryBlock(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object obj) {
        // Sorting by level in descending order and keeping one row picks the highest level: rows
        // of the type at levels 1, 3 and 2 yield the level-3 row. When two rows tie at the top
        // level, SQLite decides which one comes back.
        final DbStatement statement = ((SqliteDatabase) obj).prepare("SELECT * FROM achievements WHERE type = ? ORDER BY level DESC LIMIT 1");
        try {
            // Placeholders are numbered from 1, so this fills the single question mark.
            statement.bindText(1, key);
            // step returning false means there is no row of that type, so null is returned and no
            // record is built.
            if (!statement.step()) {
                return null;
            }
            final var record = new AchievementRecord();
            record.id = statement.getLong(StatementUtil.getColumnIndexOrThrow(statement, "id"));
            record.createdAtEpoch = statement.getLong(StatementUtil.getColumnIndexOrThrow(statement, "created_at"));
            record.localEpoch = statement.getLong(StatementUtil.getColumnIndexOrThrow(statement, "created_at_with_offset"));
            record.offsetMillis = statement.getLong(StatementUtil.getColumnIndexOrThrow(statement, "created_at_offset"));
            record.year = statement.getInt(StatementUtil.getColumnIndexOrThrow(statement, "year"));
            record.month = statement.getInt(StatementUtil.getColumnIndexOrThrow(statement, "month"));
            record.day = statement.getInt(StatementUtil.getColumnIndexOrThrow(statement, "day"));
            record.hour = statement.getInt(StatementUtil.getColumnIndexOrThrow(statement, "hour"));
            record.minute = statement.getInt(StatementUtil.getColumnIndexOrThrow(statement, "minute"));
            record.second = statement.getInt(StatementUtil.getColumnIndexOrThrow(statement, "second"));
            // type is the only column read with a null check; the others go straight into
            // primitive fields.
            final int type = StatementUtil.getColumnIndexOrThrow(statement, "type");
            record.typeKey = statement.isNull(type) ? null : statement.getText(type);
            record.level = statement.getInt(StatementUtil.getColumnIndexOrThrow(statement, "level"));
            return record;
        } finally {
            statement.close();
        }
    }
}
