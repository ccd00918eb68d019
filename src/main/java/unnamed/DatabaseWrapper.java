package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;
import java.io.IOException;

/** An open SQLiteDatabase as the support library sees it; closing the wrapper closes the database. */
public final class DatabaseWrapper implements Closeable {
    public final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public void close() throws IOException {
        database.close();
    }
}
