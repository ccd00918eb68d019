/*
 * Turns each date into one number, year*10000 + month*100 + day, so a date range becomes a single
 * BETWEEN on the same expression in SQL. transform runs the query on the connection it is given
 * and maps every row to a WeightEntryAdapter.
 */
package unnamed;

import java.util.ArrayList;

/** Reads the weight_entries rows from one date to another (both included), oldest first, as WeightEntryAdapter rows. */
public final class DateRangeQuery implements Transformer4 {
    public final long from;
    public final long to;

    public DateRangeQuery(int fromYear, int fromMonth, int fromDay, int toYear, int toMonth, int toDay) {
        // For example, year Y, month 3 and day 5 give Y*10000 + 305. Month and day each fit in two
        // digits, so these numbers sort like the dates. The long factors keep the arithmetic in
        // long.
        this.from = fromYear * 10000L + fromMonth * 100L + fromDay;
        this.to = toYear * 10000L + toMonth * 100L + toDay;
    }

    @Override
    public Object transform(Object in) {
        final SqliteDatabase connection = (SqliteDatabase) in;
        // The WHERE expression repeats the constructor's arithmetic, and BETWEEN includes both
        // bounds.
        final DbStatement statement = connection.prepare("SELECT * FROM weight_entries WHERE (year*10000 + month*100 + day) BETWEEN ? AND ? ORDER BY year ASC, month ASC, day ASC");
        try {
            statement.bindLong(1, from);
            statement.bindLong(2, to);
            // Each column index is looked up by name once, before stepping; a missing column
            // throws instead of a wrong column being read.
            final int id = StatementUtil.getColumnIndexOrThrow(statement, "id");
            final int createdAt = StatementUtil.getColumnIndexOrThrow(statement, "created_at");
            final int createdAtWithOffset = StatementUtil.getColumnIndexOrThrow(statement, "created_at_with_offset");
            final int createdAtOffset = StatementUtil.getColumnIndexOrThrow(statement, "created_at_offset");
            final int year = StatementUtil.getColumnIndexOrThrow(statement, "year");
            final int month = StatementUtil.getColumnIndexOrThrow(statement, "month");
            final int day = StatementUtil.getColumnIndexOrThrow(statement, "day");
            final int weight = StatementUtil.getColumnIndexOrThrow(statement, "weight");
            final int note = StatementUtil.getColumnIndexOrThrow(statement, "note");
            final ArrayList rows = new ArrayList();
            while (statement.step()) {
                final var row = new WeightEntryAdapter();
                row.id = statement.getLong(id);
                row.createdAt = statement.getLong(createdAt);
                row.createdAtWithOffset = statement.getLong(createdAtWithOffset);
                row.createdAtOffset = statement.getLong(createdAtOffset);
                // Stored as INTEGER and read as long, then narrowed to the adapter's int fields.
                row.year = (int) statement.getLong(year);
                row.month = (int) statement.getLong(month);
                row.day = (int) statement.getLong(day);
                row.weight = (float) statement.getDouble(weight);
                // note is the only nullable column, so it is tested before it is read.
                row.note = statement.isNull(note) ? null : statement.getText(note);
                rows.add(row);
            }
            // An empty range yields an empty list, not null.
            return rows;
        } finally {
            // Closed in finally, also when a column lookup throws.
            statement.close();
        }
    }
}
