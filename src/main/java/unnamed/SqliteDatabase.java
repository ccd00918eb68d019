package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * A connection handed to database blocks (BaseRoomDatabase.performBlocking): statements are prepared on the
 * open SupportSQLiteDatabase and run when stepped.
 */
public final class SqliteDatabase implements DbConnection {
    public final SupportSQLiteDatabase delegate;

    public SqliteDatabase(SupportSQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    @Override
    public DbStatement prepare(String sql) {
        return new SupportStatement(delegate, sql);
    }

    /** The database stays open: Room owns it. */
    @Override
    public void close() {
    }
}
