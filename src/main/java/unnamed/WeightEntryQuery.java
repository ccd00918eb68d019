/*
 * Runs one of four fixed SQL statements on the SqliteDatabase passed to transform, chosen by
 * queryType, with the year, month and day given at construction. Type 0 deletes that day's rows
 * from measurement_entries and returns null. Type 1 reads the weight entry for exactly that day,
 * type 2 reads the latest entry strictly before it, and any other type reads the earliest entry
 * strictly after it. Each read maps at most one row into a WeightEntryAdapter, or returns null
 * when no row matches. Each statement is prepared and closed within the same call.
 */
package unnamed;

public final class WeightEntryQuery implements Transformer4 {
    /**
     * Only 0, 1 and 2 have their own branch; every other value, negatives included, takes the
     * default next-entry query.
     */
    public final int queryType;
    public final int year;
    public final int month;
    public final int day;

    /**
     * queryType comes last here but selects the statement; the date parts are not range-checked
     * and are passed straight to SQL as given.
     */
    public WeightEntryQuery(int year, int month, int day, int queryType) {
        this.queryType = queryType;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.queryType) {
            case 0: {
                // obj must be a SqliteDatabase; anything else fails this cast with a
                // ClassCastException.
                SqliteDatabase connection = (SqliteDatabase) obj;
                String sql = "DELETE FROM measurement_entries WHERE year=? AND month=? AND day=?";
                DbStatement _stmt = connection.prepare(sql);
                try {
                    long l = year;
                    // Placeholders are numbered from 1, in the order they appear in the SQL.
                    _stmt.bindLong(1, l);
                    _stmt.bindLong(2, month);
                    _stmt.bindLong(3, day);
                    // A DELETE produces no rows, so one step runs it, removes any matching rows
                    // and returns nothing.
                    _stmt.step();
                    return null;
                } finally {
                    // The finally block closes the statement whether the step succeeds or throws.
                    _stmt.close();
                }
            }
            case 1: {
                SqliteDatabase connection = (SqliteDatabase) obj;
                // The WHERE clause already pins one day, so LIMIT 1 returns just the first match
                // when several rows share that date.
                String sql = "SELECT * FROM weight_entries WHERE year=? AND month=? AND day=? ORDER BY year DESC, month DESC, day DESC LIMIT 1";
                DbStatement _stmt = connection.prepare(sql);
                try {
                    long l = year;
                    _stmt.bindLong(1, l);
                    _stmt.bindLong(2, month);
                    _stmt.bindLong(3, day);
                    // Columns are looked up by name after preparing, so a missing column throws
                    // here before any row is read.
                    final int _columnIndexOfId = StatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfCreatedAt = StatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
                    final int _columnIndexOfCreatedAtWithOffset = StatementUtil.getColumnIndexOrThrow(_stmt, "created_at_with_offset");
                    final int _columnIndexOfCreatedAtOffset = StatementUtil.getColumnIndexOrThrow(_stmt, "created_at_offset");
                    final int _columnIndexOfYear = StatementUtil.getColumnIndexOrThrow(_stmt, "year");
                    final int _columnIndexOfMonth = StatementUtil.getColumnIndexOrThrow(_stmt, "month");
                    final int _columnIndexOfDay = StatementUtil.getColumnIndexOrThrow(_stmt, "day");
                    final int _columnIndexOfWeight = StatementUtil.getColumnIndexOrThrow(_stmt, "weight");
                    final int _columnIndexOfNote = StatementUtil.getColumnIndexOrThrow(_stmt, "note");
                    WeightEntryAdapter _result = null;
                    // step returns false when no row matches, which leaves the result null.
                    if (_stmt.step()) {
                        _result = new WeightEntryAdapter();
                        _result.id = _stmt.getLong(_columnIndexOfId);
                        _result.createdAt = _stmt.getLong(_columnIndexOfCreatedAt);
                        _result.createdAtWithOffset = _stmt.getLong(_columnIndexOfCreatedAtWithOffset);
                        _result.createdAtOffset = _stmt.getLong(_columnIndexOfCreatedAtOffset);
                        // Integer columns come back as long and are narrowed to int; weight is
                        // read as a double and narrowed to float, so digits beyond float precision
                        // are lost.
                        _result.year = (int) (_stmt.getLong(_columnIndexOfYear));
                        _result.month = (int) (_stmt.getLong(_columnIndexOfMonth));
                        _result.day = (int) (_stmt.getLong(_columnIndexOfDay));
                        _result.weight = (float) (_stmt.getDouble(_columnIndexOfWeight));
                        // note is the only column checked for NULL; when it is NULL, the field is
                        // set to null rather than read as text.
                        if (_stmt.isNull(_columnIndexOfNote)) {
                            _result.note = null;
                        } else {
                            _result.note = _stmt.getText(_columnIndexOfNote);
                        }
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 2: {
                SqliteDatabase connection = (SqliteDatabase) obj;
                // Compares (year, month, day) lexicographically: for a bound of (Y, 3, 15), the
                // row (Y, 3, 14) passes the third test, (Y, 2, 28) the second and (Y-1, 12, 31)
                // the first, while (Y, 3, 15) itself fails all three; descending order with LIMIT
                // 1 keeps the latest of these.
                String sql = "SELECT * FROM weight_entries WHERE ((year<?) OR (year =? AND month <?) OR (year =? AND month =? AND day <?))ORDER BY year DESC, month DESC, day DESC LIMIT 1";
                DbStatement _stmt = connection.prepare(sql);
                try {
                    long l = year;
                    // Year fills placeholders 1, 2 and 4, month fills 3 and 5, and day fills 6,
                    // matching the position of each test in the WHERE clause.
                    _stmt.bindLong(1, l);
                    _stmt.bindLong(2, l);
                    long l_2 = month;
                    _stmt.bindLong(3, l_2);
                    _stmt.bindLong(4, l);
                    _stmt.bindLong(5, l_2);
                    _stmt.bindLong(6, day);
                    final int _columnIndexOfId = StatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfCreatedAt = StatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
                    final int _columnIndexOfCreatedAtWithOffset = StatementUtil.getColumnIndexOrThrow(_stmt, "created_at_with_offset");
                    final int _columnIndexOfCreatedAtOffset = StatementUtil.getColumnIndexOrThrow(_stmt, "created_at_offset");
                    final int _columnIndexOfYear = StatementUtil.getColumnIndexOrThrow(_stmt, "year");
                    final int _columnIndexOfMonth = StatementUtil.getColumnIndexOrThrow(_stmt, "month");
                    final int _columnIndexOfDay = StatementUtil.getColumnIndexOrThrow(_stmt, "day");
                    final int _columnIndexOfWeight = StatementUtil.getColumnIndexOrThrow(_stmt, "weight");
                    final int _columnIndexOfNote = StatementUtil.getColumnIndexOrThrow(_stmt, "note");
                    WeightEntryAdapter _result = null;
                    if (_stmt.step()) {
                        _result = new WeightEntryAdapter();
                        _result.id = _stmt.getLong(_columnIndexOfId);
                        _result.createdAt = _stmt.getLong(_columnIndexOfCreatedAt);
                        _result.createdAtWithOffset = _stmt.getLong(_columnIndexOfCreatedAtWithOffset);
                        _result.createdAtOffset = _stmt.getLong(_columnIndexOfCreatedAtOffset);
                        _result.year = (int) (_stmt.getLong(_columnIndexOfYear));
                        _result.month = (int) (_stmt.getLong(_columnIndexOfMonth));
                        _result.day = (int) (_stmt.getLong(_columnIndexOfDay));
                        _result.weight = (float) (_stmt.getDouble(_columnIndexOfWeight));
                        if (_stmt.isNull(_columnIndexOfNote)) {
                            _result.note = null;
                        } else {
                            _result.note = _stmt.getText(_columnIndexOfNote);
                        }
                    }
                    // null means no entry exists before the given day.
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            default: {
                SqliteDatabase connection = (SqliteDatabase) obj;
                // Mirrors the previous-entry query with > and ascending order: for a bound of (Y,
                // 3, 15), the rows (Y, 3, 16), (Y, 4, 1) and (Y+1, 1, 1) all pass, and the
                // earliest of them is returned.
                String sql = "SELECT * FROM weight_entries WHERE ((year>?) OR (year =? AND month >?) OR (year =? AND month =? AND day >?))ORDER BY year ASC, month ASC, day ASC LIMIT 1";
                DbStatement _stmt = connection.prepare(sql);
                try {
                    long l = year;
                    // Binds the same six slots as the previous-entry query: year at 1, 2 and 4,
                    // month at 3 and 5, and day at 6.
                    _stmt.bindLong(1, l);
                    _stmt.bindLong(2, l);
                    long l_2 = month;
                    _stmt.bindLong(3, l_2);
                    _stmt.bindLong(4, l);
                    _stmt.bindLong(5, l_2);
                    _stmt.bindLong(6, day);
                    final int _columnIndexOfId = StatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfCreatedAt = StatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
                    final int _columnIndexOfCreatedAtWithOffset = StatementUtil.getColumnIndexOrThrow(_stmt, "created_at_with_offset");
                    final int _columnIndexOfCreatedAtOffset = StatementUtil.getColumnIndexOrThrow(_stmt, "created_at_offset");
                    final int _columnIndexOfYear = StatementUtil.getColumnIndexOrThrow(_stmt, "year");
                    final int _columnIndexOfMonth = StatementUtil.getColumnIndexOrThrow(_stmt, "month");
                    final int _columnIndexOfDay = StatementUtil.getColumnIndexOrThrow(_stmt, "day");
                    final int _columnIndexOfWeight = StatementUtil.getColumnIndexOrThrow(_stmt, "weight");
                    final int _columnIndexOfNote = StatementUtil.getColumnIndexOrThrow(_stmt, "note");
                    WeightEntryAdapter _result = null;
                    if (_stmt.step()) {
                        _result = new WeightEntryAdapter();
                        _result.id = _stmt.getLong(_columnIndexOfId);
                        _result.createdAt = _stmt.getLong(_columnIndexOfCreatedAt);
                        _result.createdAtWithOffset = _stmt.getLong(_columnIndexOfCreatedAtWithOffset);
                        _result.createdAtOffset = _stmt.getLong(_columnIndexOfCreatedAtOffset);
                        _result.year = (int) (_stmt.getLong(_columnIndexOfYear));
                        _result.month = (int) (_stmt.getLong(_columnIndexOfMonth));
                        _result.day = (int) (_stmt.getLong(_columnIndexOfDay));
                        _result.weight = (float) (_stmt.getDouble(_columnIndexOfWeight));
                        if (_stmt.isNull(_columnIndexOfNote)) {
                            _result.note = null;
                        } else {
                            _result.note = _stmt.getText(_columnIndexOfNote);
                        }
                    }
                    // null means no entry exists after the given day.
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
        }
    }
}
