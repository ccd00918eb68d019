package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens a database file; its callback (the sink) creates and upgrades the schema. The version is
 * fixed at {@link #MARKER} here: the callback's own migrations decide the schema.
 */
public final class DatabaseOpenHelper extends SQLiteOpenHelper {
    public static final int MARKER = 1;

    public final CallbackHost connectionHolder;
    public final Object sink;
    public final boolean allowRecovery;

    public DatabaseOpenHelper(Context context, String name, CallbackHost connectionHolder, Object sink, boolean allowRecovery) {
        super(context, name, null, MARKER);
        this.connectionHolder = connectionHolder;
        this.sink = sink;
        this.allowRecovery = allowRecovery;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
