/*
 * Runs one SQL statement on the SqliteDatabase passed to transform, matching challenge_days rows
 * by challenge id, year, month and day. Kind 0 deletes the matching rows and returns null. Every
 * other kind reads the first matching row into a ChallengeDaySnapshot, or returns null when no row
 * matches. Each path closes its statement in a finally block, and any Throwable is rethrown
 * unwrapped through sneakyThrow.
 */
package unnamed;

public final class ChallengeDayQuery implements Transformer4 {
    public final int kind;
    public final long challengeId;
    public final int day;
    public final int month;
    public final int year;

    /**
     * Arguments come in the order challengeId, year, month, day, kind, which differs from the
     * field order; swapping year and day at a call site still compiles.
     */
    public ChallengeDayQuery(long challengeId, int year, int month, int day, int kind) {
        this.kind = kind;
        this.challengeId = challengeId;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final Object transform(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    SqliteDatabase db = (SqliteDatabase) obj;
                    DbStatement prepare = db.prepare("DELETE FROM challenge_days WHERE id_challenge=? AND year=? AND month=? AND day=?");
                    try {
                        // Bind indexes are 1-based and follow the placeholders' order, so 1 is
                        // id_challenge and 4 is day.
                        prepare.bindLong(1, this.challengeId);
                        prepare.bindLong(2, this.year);
                        prepare.bindLong(3, this.month);
                        prepare.bindLong(4, this.day);
                        // A single step runs the DELETE and its result is not checked, so deleting
                        // zero rows still returns null.
                        prepare.step();
                        return null;
                    } finally {
                        prepare.close();
                    }
                default:
                    SqliteDatabase db2 = (SqliteDatabase) obj;
                    DbStatement prepare2 = db2.prepare("SELECT * FROM challenge_days WHERE id_challenge=? AND year=? AND month=? AND day=?");
                    try {
                        prepare2.bindLong(1, this.challengeId);
                        prepare2.bindLong(2, this.year);
                        prepare2.bindLong(3, this.month);
                        prepare2.bindLong(4, this.day);
                        // Columns are looked up by name, so reading the SELECT * result does not
                        // depend on the table's column order.
                        int columnIndex = StatementUtil.getColumnIndex(prepare2, "id_challenge");
                        int columnIndex2 = StatementUtil.getColumnIndex(prepare2, "created_at");
                        int columnIndex3 = StatementUtil.getColumnIndex(prepare2, "created_at_with_offset");
                        int columnIndex4 = StatementUtil.getColumnIndex(prepare2, "created_at_offset");
                        int columnIndex5 = StatementUtil.getColumnIndex(prepare2, "year");
                        int columnIndex6 = StatementUtil.getColumnIndex(prepare2, "month");
                        int columnIndex7 = StatementUtil.getColumnIndex(prepare2, "day");
                        ChallengeDaySnapshot challengeDaySnapshot = null;
                        // Only the first row is read; if several rows share the same challenge and
                        // date, the rest are ignored.
                        if (prepare2.step()) {
                            ChallengeDaySnapshot challengeDaySnapshot2 = new ChallengeDaySnapshot();
                            challengeDaySnapshot2.challengeId = prepare2.getLong(columnIndex);
                            challengeDaySnapshot2.createdAtMillis = prepare2.getLong(columnIndex2);
                            challengeDaySnapshot2.localTimeMillis = prepare2.getLong(columnIndex3);
                            challengeDaySnapshot2.offsetMillis = prepare2.getLong(columnIndex4);
                            // Year, month and day are read as long and narrowed to int.
                            challengeDaySnapshot2.year = (int) prepare2.getLong(columnIndex5);
                            challengeDaySnapshot2.month = (int) prepare2.getLong(columnIndex6);
                            challengeDaySnapshot2.dayOfMonth = (int) prepare2.getLong(columnIndex7);
                            challengeDaySnapshot = challengeDaySnapshot2;
                        }
                        return challengeDaySnapshot;
                    } finally {
                        prepare2.close();
                    }
            }
        } catch (Throwable th) {
            // sneakyThrow throws the original Throwable, so callers see the SQL error itself
            // rather than a wrapper; the throw keyword marks this branch as ending.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (e.g. from closing a statement) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
