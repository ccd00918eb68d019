/*
 * Checks the database schema of version 11 and the migrations that lead to it. open builds a bare
 * SQLite database with a no-op version-1 callback, so each test can shape the tables by hand.
 * DatabaseOpenDelegate then creates or validates the schema on that database. The migration tests
 * write an older schema under the name better_weight_db, set its version and close it. A new
 * DataAccessor then opens the file, and readOnAWorker reads from it on a separate thread. The last
 * test loops over versions 2 to 10, building each older schema by stripping from version 11 what
 * later migrations add.
 */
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

/**
 * Runs with the plain Application class in place of the app's own, so the app's own setup does not
 * run around these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DatabaseOpenDelegateTest {

    /**
     * onCreate and onUpgrade do nothing, so the returned database has no tables of the app, and
     * each test creates what it needs.
     */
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
        // getWritableDatabase opens the file with this name in the app's database directory,
        // creating it if needed.
        return new FrameworkSQLiteOpenHelperFactory().create(configuration).getWritableDatabase();
    }

    /** Every row of each entity, read as the app does: on a worker thread, through the accessor (which migrates). */
    private static java.util.List[] readOnAWorker(DataAccessor accessor, Class<?>... entities) throws InterruptedException {
        // Results are stored by index, so read[i] holds the rows of entities[i]; an exception on
        // the worker is not passed on and leaves that slot null.
        final java.util.List[] read = new java.util.List[entities.length];
        final Thread worker = new Thread(() -> {
            for (int i = 0; i < entities.length; i++) {
                read[i] = accessor.getAll(entities[i]);
            }
        });
        worker.start();
        worker.join();
        return read;
    }

    @Test
    public void freshInstallCreatesEveryTableOfVersion11() throws Exception {
        final SupportSQLiteDatabase db = open("fresh_db");
        final var delegate = new DatabaseOpenDelegate(null);
        // createAllTables is called directly rather than through an open helper, so the version is
        // read from the delegate, not from the file.
        delegate.createAllTables(db);
        assertEquals(11, delegate.version);
        // A freshly created schema must pass the delegate's own validation.
        assertTrue(delegate.onValidateSchema(db).isValid);
        // The version-1 tables come with every later column.
        db.execSQL("INSERT INTO goals (target_value, state, created_at, created_at_with_offset, created_at_offset, start_year, start_month, start_day, end_year, end_month, end_day) VALUES (70, 1, 0, 0, 0, 2024, 1, 1, 2024, 6, 1)");
        // Only version-1 columns were given values, so objective, are_checkpoints_enabled and pace
        // show their defaults: "lose_weight", 0 and NULL.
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
        // A lone weight_entries table without the later columns and tables must be reported as an
        // invalid schema.
        db.execSQL("CREATE TABLE weight_entries (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, created_at INTEGER NOT NULL, created_at_with_offset INTEGER NOT NULL, created_at_offset INTEGER NOT NULL, year INTEGER NOT NULL, month INTEGER NOT NULL, day INTEGER NOT NULL, weight REAL NOT NULL)");
        assertFalse(new DatabaseOpenDelegate(null).onValidateSchema(db).isValid);
        db.close();
    }

    @Test
    public void versionOneDatabaseMigratesThroughDataAccessorKeepingItsEntries() throws Exception {
        final var context = RuntimeEnvironment.getApplication();
        // The raw framework API writes the file under better_weight_db, the name the DataAccessor
        // below then reads the old weigh-in from.
        final var old = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("better_weight_db"), null);
        old.execSQL("CREATE TABLE weight_entries (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, created_at INTEGER NOT NULL, created_at_with_offset INTEGER NOT NULL, created_at_offset INTEGER NOT NULL, year INTEGER NOT NULL, month INTEGER NOT NULL, day INTEGER NOT NULL, weight REAL NOT NULL)");
        old.execSQL("CREATE TABLE goals (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, target_value REAL NOT NULL, state INTEGER NOT NULL, created_at INTEGER NOT NULL, created_at_with_offset INTEGER NOT NULL, created_at_offset INTEGER NOT NULL, start_year INTEGER NOT NULL, start_month INTEGER NOT NULL, start_day INTEGER NOT NULL, end_year INTEGER NOT NULL, end_month INTEGER NOT NULL, end_day INTEGER NOT NULL)");
        old.execSQL("INSERT INTO weight_entries (created_at, created_at_with_offset, created_at_offset, year, month, day, weight) VALUES (0, 0, 0, 2020, 5, 1, 81.5)");
        // Version 1 is stamped into the file, so opening through the accessor runs every migration
        // from 1 up to 11.
        old.setVersion(1);
        old.close();

        final java.util.List[] read = readOnAWorker(new DataAccessor(context), com.bradevan.data.entities.WeightEntry.class,
                com.bradevan.data.entities.Achievement.class, com.bradevan.data.entities.MeasurementType.class);
        // The one old weigh-in survives with its weight, while achievements, a table created by a
        // migration, starts empty.
        assertEquals(1, read[0].size());
        assertEquals(81.5f, ((com.bradevan.data.entities.WeightEntry) read[0].get(0)).getWeight(), 0f);
        assertTrue(read[1].isEmpty());
        // Version 10 and 11 seed the predefined measurement types.
        assertFalse(read[2].isEmpty());
    }

    @Test
    public void eachOlderVersionMigratesKeepingItsRowsAndGivesChallengesTheirKinds() throws Exception {
        final var context = RuntimeEnvironment.getApplication();
        // Each pass starts by deleting the file, so no data from the previous version's pass
        // carries over.
        for (int version = 2; version <= 10; version++) {
            context.deleteDatabase("better_weight_db");
            final SupportSQLiteDatabase db = open("better_weight_db");
            // The schema of that version: version 11 without what the later migrations add.
            new DatabaseOpenDelegate(null).createAllTables(db);
            // measurement_types is cleared, so the count read later comes from the migrations
            // alone; a version-10 database gets one row of its own.
            db.execSQL("DELETE FROM measurement_types");
            if (version == 10) {
                db.execSQL("INSERT INTO measurement_types (id, created_at, created_at_with_offset, created_at_offset, predefined_type_id, predefined_unit_id) VALUES (1, 0, 0, 0, 1, 1)");
            }
            // The drops stack from the newest change to the oldest: version 2 gets all of them,
            // while version 10 keeps every table and only gains the row above.
            if (version < 10) db.execSQL("DROP TABLE measurement_types");
            if (version < 9) db.execSQL("ALTER TABLE weight_entries DROP COLUMN note");
            if (version < 8) {
                db.execSQL("DROP TABLE challenge_kinds");
                // The index on id_challenge_kind goes before the column, because SQLite will not
                // drop a column that an index uses.
                db.execSQL("DROP INDEX index_challenges_id_challenge_kind");
                db.execSQL("ALTER TABLE challenges DROP COLUMN id_challenge_kind");
            }
            if (version < 7) db.execSQL("ALTER TABLE goals DROP COLUMN pace");
            if (version < 6) db.execSQL("DROP TABLE achievements");
            if (version < 5) {
                db.execSQL("DROP TABLE challenge_days");
                db.execSQL("DROP TABLE challenges");
            }
            if (version < 4) {
                db.execSQL("ALTER TABLE goals DROP COLUMN are_checkpoints_enabled");
                db.execSQL("ALTER TABLE goals DROP COLUMN number_of_checkpoints");
            }
            if (version < 3) {
                db.execSQL("DROP VIEW DbPhotoEntryToAssetView");
                db.execSQL("DROP TABLE measurement_entries");
                db.execSQL("DROP TABLE assets");
                db.execSQL("DROP TABLE photo_entries");
            }
            // These inserts use only columns present since version 1, so the same statements work
            // on every schema in the loop.
            db.execSQL("INSERT INTO weight_entries (created_at, created_at_with_offset, created_at_offset, year, month, day, weight) VALUES (0, 0, 0, 2020, 5, 1, 81.5)");
            db.execSQL("INSERT INTO goals (target_value, state, created_at, created_at_with_offset, created_at_offset, start_year, start_month, start_day, end_year, end_month, end_day) VALUES (70, 1, 0, 0, 0, 2020, 1, 1, 2020, 6, 1)");
            // Only versions 5 to 7 have a challenges table but no challenge_kinds, so only they
            // get challenges stored by predefined id: two with 3 and one with 5.
            for (int predefined : version >= 5 && version < 8 ? new int[]{3, 3, 5} : new int[0]) {
                db.execSQL("INSERT INTO challenges (created_at, created_at_with_offset, created_at_offset, start_year, start_month, start_day, id_predefined, frequency, state, is_reminder_enabled, stop_reminder_when_accomplished, reminder_time, has_completed_detail_screen_been_seen) VALUES (0, 0, 0, 2020, 1, 1, " + predefined + ", 7, 1, 0, 0, 0, 0)");
            }
            db.setVersion(version);
            db.close();

            final var accessor = new DataAccessor(context);
            final java.util.List[] read = readOnAWorker(accessor, com.bradevan.data.entities.WeightEntry.class,
                    com.bradevan.data.entities.Goal.class, com.bradevan.data.entities.MeasurementType.class,
                    com.bradevan.data.entities.challenges.Challenge.class);
            final String at = "from version " + version;
            assertEquals(at, 81.5f, ((com.bradevan.data.entities.WeightEntry) read[0].get(0)).getWeight(), 0f);
            assertEquals(at, 70f, ((com.bradevan.data.entities.Goal) read[1].get(0)).getTargetWeight(), 0f);
            // From version 10, the one row inserted above becomes three after migrating; from any
            // earlier version, where measurement_types did not exist, the migrations leave
            // thirteen.
            assertEquals(at, version == 10 ? 3 : 13, read[2].size());
            // Body fat (and body water) is measured in percent.
            assertTrue(at, read[2].stream().anyMatch(type -> ((com.bradevan.data.entities.MeasurementType) type).getPredefinedType() == com.bradevan.data.entities.PredefinedMeasurementType.BODY_FAT
                    && ((com.bradevan.data.entities.MeasurementType) type).getPredefinedUnit() == com.bradevan.data.entities.PredefinedMeasurementTypeUnit.PERCENTAGE));
            final StringBuilder kinds = new StringBuilder();
            for (Object challenge : read[3]) {
                kinds.append(com.bradevan.data.entities.challenges.ChallengeKind.predefinedChallengeOf(
                        ((com.bradevan.data.entities.challenges.Challenge) challenge).getKind())).append(' ');
            }
            // The predefined ids 3, 3 and 5 come back as kinds NO_ALCOHOL, NO_ALCOHOL and
            // HEALTHY_BREAKFAST, each followed by a space; other versions have no challenges and
            // give an empty string.
            assertEquals(at, version >= 5 && version < 8 ? "NO_ALCOHOL NO_ALCOHOL HEALTHY_BREAKFAST " : "", kinds.toString());
            // The accessor's database is closed each pass, so the next deleteDatabase can remove
            // the file before a new accessor opens it.
            accessor.database.close();
        }
    }
}
