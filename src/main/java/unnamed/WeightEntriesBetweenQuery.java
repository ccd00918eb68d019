/*
 * Reads the weight_entries rows whose calendar day lies between two dates, both included, and
 * returns them as WeightEntry objects, oldest first. Each date becomes one number of the form
 * year*10000 + month*100 + day, so a single BETWEEN covers the whole range. Each row is first
 * filled into a WeightEntryAdapter, which then builds the entry.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;

/** Loads the weight entries from one date to another (both included), oldest first. */
public final class WeightEntriesBetweenQuery implements CallableTask {
    public final DataAccessor accessor;
    public final LocalDate from;
    public final LocalDate to;

    public WeightEntriesBetweenQuery(DataAccessor accessor, LocalDate from, LocalDate to) {
        this.accessor = accessor;
        this.from = from;
        this.to = to;
    }

    @Override
    public Object call() {
        // The DAO's database runs the lambda against its connection and hands the lambda's return
        // value back as call's result.
        final WeightEntriesDao dao = accessor.database.getWeightEntryDao();
        return dao.__db.performBlocking(true, false, obj -> {
            final SqliteDatabase connection = (SqliteDatabase) obj;
            // year*10000 + month*100 + day orders dates like the calendar does.
            final DbStatement statement = connection.prepare("SELECT * FROM weight_entries WHERE (year*10000 + month*100 + day) BETWEEN ? AND ? ORDER BY year ASC, month ASC, day ASC");
            try {
                // Builds the bound value the same way as the SQL expression, in long arithmetic:
                // day 5 of month 3 of year Y binds Y*10000 + 305. If from is later than to,
                // BETWEEN matches nothing and the list is empty.
                statement.bindLong(1, from.getYear() * 10000L + from.getMonthValue() * 100L + from.getDayOfMonth());
                statement.bindLong(2, to.getYear() * 10000L + to.getMonthValue() * 100L + to.getDayOfMonth());
                // Column positions are looked up once, before any row is stepped; a missing column
                // makes the lookup throw instead of reading a wrong column.
                final int id = StatementUtil.getColumnIndexOrThrow(statement, "id");
                final int createdAt = StatementUtil.getColumnIndexOrThrow(statement, "created_at");
                final int createdAtWithOffset = StatementUtil.getColumnIndexOrThrow(statement, "created_at_with_offset");
                final int createdAtOffset = StatementUtil.getColumnIndexOrThrow(statement, "created_at_offset");
                final int year = StatementUtil.getColumnIndexOrThrow(statement, "year");
                final int month = StatementUtil.getColumnIndexOrThrow(statement, "month");
                final int day = StatementUtil.getColumnIndexOrThrow(statement, "day");
                final int weight = StatementUtil.getColumnIndexOrThrow(statement, "weight");
                final int note = StatementUtil.getColumnIndexOrThrow(statement, "note");
                // Rows are added in the query's ORDER BY order, so the list stays sorted oldest
                // first.
                final ArrayList entries = new ArrayList();
                while (statement.step()) {
                    final var row = new WeightEntryAdapter();
                    row.id = statement.getLong(id);
                    row.createdAt = statement.getLong(createdAt);
                    row.createdAtWithOffset = statement.getLong(createdAtWithOffset);
                    row.createdAtOffset = statement.getLong(createdAtOffset);
                    row.year = (int) statement.getLong(year);
                    row.month = (int) statement.getLong(month);
                    row.day = (int) statement.getLong(day);
                    row.weight = (float) statement.getDouble(weight);
                    // note is the only column read with a null check, so an empty note stays null
                    // rather than being read as text.
                    row.note = statement.isNull(note) ? null : statement.getText(note);
                    entries.add(row.toWeightEntry());
                }
                return entries;
            } finally {
                // Runs in finally so the statement is closed both after the last row and when a
                // lookup or read throws.
                statement.close();
            }
        });
    }
}
