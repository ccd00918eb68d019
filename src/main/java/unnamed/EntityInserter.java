package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Inserts rows into the table of an UPDATE binder, with the UPDATE's column order, so the binder's
 * values serve both (the INSERT keeps only the SET values, not the WHERE key). A zero id lets
 * SQLite pick the next id. Achievements (unique type and level) and challenge days (one per day)
 * skip rows that are already there; other tables refuse duplicates.
 */
public final class EntityInserter {
    public final EntityBinder binder;
    public final String sql;
    public final int columnCount;

    public EntityInserter(EntityBinder binder) {
        this.binder = binder;
        // "UPDATE OR ABORT `table` SET `a` = ?,`b` = ? WHERE ..."
        final String update = binder.getTableName();
        final String table = update.substring(update.indexOf('`'), update.indexOf('`', update.indexOf('`') + 1) + 1);
        final String[] assignments = update.substring(update.indexOf(" SET ") + 5, update.indexOf(" WHERE ")).split(",");
        final StringBuilder columns = new StringBuilder();
        final StringBuilder values = new StringBuilder();
        for (int i = 0; i < assignments.length; i++) {
            final String column = assignments[i].substring(0, assignments[i].indexOf(" = ?")).trim();
            if (i > 0) {
                columns.append(',');
                values.append(',');
            }
            columns.append(column);
            values.append("`id`".equals(column) ? "nullif(?, 0)" : "?");
        }
        final boolean skipExisting = "`achievements`".equals(table) || "`challenge_days`".equals(table);
        this.sql = "INSERT OR " + (skipExisting ? "IGNORE" : "ABORT") + " INTO " + table + " (" + columns + ") VALUES (" + values + ")";
        this.columnCount = assignments.length;
    }

    /** Inserts each non-null item and answers the new row ids in order (-1 for a skipped row). */
    public List<Long> insertAndReturnIds(SqliteDatabase connection, Iterable items) {
        final var ids = new ArrayList<Long>();
        if (items == null) {
            return ids;
        }
        final var statement = new SupportStatement(connection.delegate, sql);
        try {
            for (final Object item : items) {
                if (item == null) {
                    continue;
                }
                binder.bindStatement(statement, item);
                statement.keepBindings(columnCount);
                ids.add(statement.executeInsert());
                statement.clearBindings();
            }
        } finally {
            statement.close();
        }
        return ids;
    }

    public void insert(SqliteDatabase connection, Iterable items) {
        insertAndReturnIds(connection, items);
    }
}
