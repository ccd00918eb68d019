/*
 * Adapts a SupportSQLiteDatabase to DbConnection. prepare wraps each SQL string in a new
 * SupportStatement on the same database, and close closes that database.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.IOException;
import java.io.UncheckedIOException;

/** A DbConnection over an open SupportSQLiteDatabase; its statements are SupportStatements. */
public final class DriverConnection implements DbConnection {
    public final SupportSQLiteDatabase db;

    public DriverConnection(SupportSQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public DbStatement prepare(String sql) {
        return new SupportStatement(this.db, sql);
    }

    @Override
    public void close() {
        // SupportSQLiteDatabase is Closeable, so close declares IOException. That exception is
        // rethrown unchecked because this close declares no checked exception.
        try {
            this.db.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
