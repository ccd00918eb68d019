package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DatabaseOpenDelegateTest {

    private static SupportSQLiteDatabase open(String name) {
        final var configuration = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                .name(name)
                .callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                })
                .build();
        return new FrameworkSQLiteOpenHelperFactory().create(configuration).getWritableDatabase();
    }

    @Test
    public void freshInstallCreatesEveryTableOfVersion11() throws Exception {
        final SupportSQLiteDatabase db = open("fresh_db");
        final var delegate = new DatabaseOpenDelegate(null);
        delegate.createAllTables(db);
        assertEquals(11, delegate.version);
        assertTrue(delegate.onValidateSchema(db).isValid);
        // The version-1 tables come with every later column.
        db.execSQL("INSERT INTO goals (target_value, state, created_at, created_at_with_offset, created_at_offset, start_year, start_month, start_day, end_year, end_month, end_day) VALUES (70, 1, 0, 0, 0, 2024, 1, 1, 2024, 6, 1)");
        try (Cursor cursor = db.query("SELECT objective, are_checkpoints_enabled, pace FROM goals")) {
            assertTrue(cursor.moveToFirst());
            assertEquals("lose_weight", cursor.getString(0));
            assertEquals(0, cursor.getInt(1));
            assertTrue(cursor.isNull(2));
        }
        db.close();
    }

    @Test
    public void versionOneDatabaseFailsTheSchemaCheck() throws Exception {
        final SupportSQLiteDatabase db = open("old_db");
        db.execSQL("CREATE TABLE weight_entries (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, created_at INTEGER NOT NULL, created_at_with_offset INTEGER NOT NULL, created_at_offset INTEGER NOT NULL, year INTEGER NOT NULL, month INTEGER NOT NULL, day INTEGER NOT NULL, weight REAL NOT NULL)");
        assertFalse(new DatabaseOpenDelegate(null).onValidateSchema(db).isValid);
        db.close();
    }

    @Test
    public void versionOneDatabaseMigratesThroughDataAccessorKeepingItsEntries() throws Exception {
        final var context = RuntimeEnvironment.getApplication();
        final var old = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("better_weight_db"), null);
        old.execSQL("CREATE TABLE weight_entries (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, created_at INTEGER NOT NULL, created_at_with_offset INTEGER NOT NULL, created_at_offset INTEGER NOT NULL, year INTEGER NOT NULL, month INTEGER NOT NULL, day INTEGER NOT NULL, weight REAL NOT NULL)");
        old.execSQL("CREATE TABLE goals (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, target_value REAL NOT NULL, state INTEGER NOT NULL, created_at INTEGER NOT NULL, created_at_with_offset INTEGER NOT NULL, created_at_offset INTEGER NOT NULL, start_year INTEGER NOT NULL, start_month INTEGER NOT NULL, start_day INTEGER NOT NULL, end_year INTEGER NOT NULL, end_month INTEGER NOT NULL, end_day INTEGER NOT NULL)");
        old.execSQL("INSERT INTO weight_entries (created_at, created_at_with_offset, created_at_offset, year, month, day, weight) VALUES (0, 0, 0, 2020, 5, 1, 81.5)");
        old.setVersion(1);
        old.close();

        final var accessor = new DataAccessor(context);
        final java.util.List[] read = new java.util.List[3];
        final Thread worker = new Thread(() -> {
            read[0] = accessor.getAll(com.bradevan.data.entities.WeightEntry.class);
            read[1] = accessor.getAll(com.bradevan.data.entities.Achievement.class);
            read[2] = accessor.getAll(com.bradevan.data.entities.MeasurementType.class);
        });
        worker.start();
        worker.join();
        assertEquals(1, read[0].size());
        assertEquals(81.5f, ((com.bradevan.data.entities.WeightEntry) read[0].get(0)).getWeight(), 0f);
        assertTrue(read[1].isEmpty());
        // Version 10 and 11 seed the predefined measurement types.
        assertFalse(read[2].isEmpty());
    }
}
