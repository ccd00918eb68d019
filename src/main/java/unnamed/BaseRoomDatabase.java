package unnamed;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app's Room database base. The generated subclass (Database_Impl) answers the short-named
 * hooks below; this class maps them onto androidx.room.RoomDatabase and runs connection blocks
 * (a Transformer4 that receives a SqliteDatabase connection) in or out of a transaction.
 */
public abstract class BaseRoomDatabase extends RoomDatabase {

    /**
     * Stored in room_master_table on creation and checked on each open; it names the schema of
     * version 11.
     */
    public static final String IDENTITY_HASH = "better_weight_db_schema_v11";

    /** Clears every table of the database. */
    public abstract void d();

    public abstract InvalidationTracker f();

    /** The delegate that creates, validates and opens the schema. */
    public abstract RoomOpenHelper.Delegate g();

    public abstract List h(LinkedHashMap autoMigrationSpecs);

    public abstract Set m();

    public abstract Map o();

    public final void a() {
        assertNotMainThread();
    }

    public final void b() {
        assertNotSuspendingTransaction();
    }

    /** Called by the open delegate once the schema is ready: starts change tracking. */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (final RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    /** Called by the open delegate after a fresh database got its tables. */
    public final void onDatabaseCreated(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (final RoomDatabase.Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final var callback = new RoomOpenHelper(config, g(), IDENTITY_HASH, IDENTITY_HASH);
        final var configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return f();
    }

    @Override
    public void clearAllTables() {
        d();
    }

    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
        return h(new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return m();
    }

    @Override
    protected Map getRequiredTypeConverters() {
        return o();
    }

    /**
     * Runs block with a connection on the writable database. With inTransaction the block runs in
     * one transaction that is committed only when it returns normally. readOnly is kept for the
     * callers; SQLite itself decides what a statement may do.
     */
    public final Object performBlocking(boolean readOnly, boolean inTransaction, Transformer4 block) {
        a();
        final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        final var connection = new SqliteDatabase(db);
        if (!inTransaction) {
            return block.transform(connection);
        }
        beginTransaction();
        try {
            final Object result = block.transform(connection);
            setTransactionSuccessful();
            return result;
        } finally {
            endTransaction();
        }
    }

    /**
     * Deletes all rows of the given tables in one transaction (child tables first when foreign keys
     * are on, which the cascade in challenge_days needs), then checkpoints and, outside a
     * transaction, vacuums.
     */
    public final void performClear(String... tableNames) {
        final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            for (final String table : tableNames) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
