/*
 * SQLite corruption handler that deletes the files of the corrupted database. It keeps a
 * DatabaseWrapper in the shared CallbackHost and replaces it when the cached one wraps a different
 * database. For an open database it first reads the attached databases and closes the wrapper.
 * Then, in a finally block, it deletes every attached path, or only the main path when the list
 * couldn't be read. A closed database has just its main path deleted.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class CorruptionHandler implements DatabaseErrorHandler {

    public final OutputSink deleter;
    public final CallbackHost connectionHolder;

    @Override
    public final void onCorruption(SQLiteDatabase sqLiteDatabase) {
        int marker = DatabaseOpenHelper.MARKER;

        // Reuse the cached wrapper only if it wraps this database
        CallbackHost connectionHolder = this.connectionHolder;
        DatabaseWrapper holder = (DatabaseWrapper) connectionHolder.target;
        // A null or mismatched cached wrapper is replaced, and the new one is stored so that a
        // later call with the same database reuses it.
        if (holder == null || !holder.database.equals(sqLiteDatabase)) {
            holder = new DatabaseWrapper(sqLiteDatabase);
            connectionHolder.target = holder;
        }

        SQLiteDatabase db = holder.database;

        if (db.isOpen()) {
            String path = null;

            List<Pair<String, String>> attached = null;

            try {
                try {
                    // A failed query leaves attached null, which sends the finally block to the
                    // main-path branch.
                    attached = db.getAttachedDbs();
                } catch (SQLiteException ignored) {
                    // Ignore
                }

                try {
                    // The wrapper is closed before any file is deleted. A close error is
                    // swallowed, so deletion still runs.
                    holder.close();
                } catch (IOException ignored) {
                    // Ignore
                }
            } finally {
                // When the list is available, the main path is not deleted separately, so the list
                // alone decides which files go.
                if (attached != null) {
                    for (Pair<String, String> pair : attached) {
                        Object second = pair.second;
                        OutputSink.deleteDatabaseFile((String) second);
                    }
                } else {
                    path = db.getPath();
                    // Deletion is skipped when the database reports no path.
                    if (path != null) {
                        OutputSink.deleteDatabaseFile(path);
                    }
                }
            }
        } else {
            String path = db.getPath();
            if (path != null) {
                OutputSink.deleteDatabaseFile(path);
            }
        }
    }

    public CorruptionHandler(OutputSink deleter, CallbackHost connectionHolder) {
        this.deleter = deleter;
        this.connectionHolder = connectionHolder;
    }
}
