package unnamed;

import java.io.Closeable;

/**
 * Closeable, so a handle can be used in try-with-resources.
 */
public interface SupportDatabase extends Closeable {
    String getDatabaseName();

    DatabaseConnection getDelegate();

    void setWriteAheadLoggingEnabled(boolean z);

    /** Opens (creating or migrating it first when needed) the database for reading and writing. */
    androidx.sqlite.db.SupportSQLiteDatabase getWritableDatabase();
}
