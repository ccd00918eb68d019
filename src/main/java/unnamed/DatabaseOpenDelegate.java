package unnamed;

import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashSet;
import java.util.Set;

/**
 * Schema version 11 of better_weight_db: creates every table, index and view of a fresh install
 * (the same schema the migrations of DataAccessor reach from version 1), drops them, checks an
 * opened database against it and turns foreign keys on when it opens.
 */
public final class DatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * Handed to the superclass as the schema version that this delegate's SQL builds.
     */
    public static final int VERSION = 11;

    /** Table name followed by its columns, for the schema check. */
    public static final String[][] TABLE_COLUMNS = {
            {"weight_entries", "id", "created_at", "created_at_with_offset", "created_at_offset", "year", "month", "day", "weight", "note"},
            {"goals", "id", "target_value", "state", "created_at", "created_at_with_offset", "created_at_offset", "start_year", "start_month", "start_day", "end_year", "end_month", "end_day", "objective", "are_checkpoints_enabled", "number_of_checkpoints", "pace"},
            {"measurement_entries", "id", "created_at", "created_at_with_offset", "created_at_offset", "year", "month", "day", "type", "value"},
            {"assets", "id", "created_at", "created_at_with_offset", "created_at_offset", "type", "checksum", "cloud_state", "device_state", "metadata"},
            {"photo_entries", "id", "created_at", "created_at_with_offset", "created_at_offset", "year", "month", "day", "type", "id_asset"},
            {"challenges", "id", "created_at", "created_at_with_offset", "created_at_offset", "start_year", "start_month", "start_day", "id_predefined", "frequency", "state", "is_reminder_enabled", "stop_reminder_when_accomplished", "reminder_time", "has_completed_detail_screen_been_seen", "id_challenge_kind"},
            {"challenge_days", "id_challenge", "created_at", "created_at_with_offset", "created_at_offset", "year", "month", "day"},
            {"achievements", "id", "created_at", "created_at_with_offset", "created_at_offset", "year", "month", "day", "hour", "minute", "second", "type", "level"},
            {"challenge_kinds", "id", "created_at", "created_at_with_offset", "created_at_offset", "id_predefined", "name", "emoji", "id_asset", "image_name"},
            {"measurement_types", "id", "custom_name", "created_at", "created_at_with_offset", "created_at_offset", "predefined_type_id", "predefined_unit_id", "custom_unit"}
    };

    /**
     * The owning database; onCreate and onOpen pass it the SQLite handle.
     */
    public final BaseRoomDatabase database;

    public DatabaseOpenDelegate(BaseRoomDatabase database) {
        super(VERSION);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Every table uses IF NOT EXISTS, so running this on a file that already holds one of them
        // does not fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `weight_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `created_at_with_offset` INTEGER NOT NULL, `created_at_offset` INTEGER NOT NULL, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, `weight` REAL NOT NULL, `note` TEXT)");
        // objective defaults to 'lose_weight' and both checkpoint columns default to 0 for inserts
        // that leave them out; pace is the only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `goals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `target_value` REAL NOT NULL, `state` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `created_at_with_offset` INTEGER NOT NULL, `created_at_offset` INTEGER NOT NULL, `start_year` INTEGER NOT NULL, `start_month` INTEGER NOT NULL, `start_day` INTEGER NOT NULL, `end_year` INTEGER NOT NULL, `end_month` INTEGER NOT NULL, `end_day` INTEGER NOT NULL, `objective` TEXT NOT NULL DEFAULT 'lose_weight', `are_checkpoints_enabled` INTEGER NOT NULL DEFAULT 0, `number_of_checkpoints` INTEGER NOT NULL DEFAULT 0, `pace` REAL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `measurement_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `created_at_with_offset` INTEGER NOT NULL, `created_at_offset` INTEGER NOT NULL, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, `type` INTEGER NOT NULL, `value` REAL NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `assets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `created_at_with_offset` INTEGER NOT NULL, `created_at_offset` INTEGER NOT NULL, `type` INTEGER NOT NULL, `checksum` TEXT NOT NULL, `cloud_state` INTEGER NOT NULL, `device_state` INTEGER NOT NULL, `metadata` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `photo_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `created_at_with_offset` INTEGER NOT NULL, `created_at_offset` INTEGER NOT NULL, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, `type` INTEGER NOT NULL, `id_asset` INTEGER NOT NULL)");
        // id_challenge_kind defaults to 0 when an insert leaves it out.
        db.execSQL("CREATE TABLE IF NOT EXISTS `challenges` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `created_at_with_offset` INTEGER NOT NULL, `created_at_offset` INTEGER NOT NULL, `start_year` INTEGER NOT NULL, `start_month` INTEGER NOT NULL, `start_day` INTEGER NOT NULL, `id_predefined` INTEGER NOT NULL, `frequency` INTEGER NOT NULL, `state` INTEGER NOT NULL, `is_reminder_enabled` INTEGER NOT NULL, `stop_reminder_when_accomplished` INTEGER NOT NULL, `reminder_time` INTEGER NOT NULL, `has_completed_detail_screen_been_seen` INTEGER NOT NULL, `id_challenge_kind` INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_challenges_id_challenge_kind` ON `challenges` (`id_challenge_kind`)");
        // challenge_days has no id of its own: one row per challenge and day, keyed by
        // (id_challenge, year, month, day), so a second mark for the same day of the same
        // challenge conflicts. Deleting a challenge deletes its days once foreign keys are on (see
        // onOpen).
        db.execSQL("CREATE TABLE IF NOT EXISTS `challenge_days` (`id_challenge` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `created_at_with_offset` INTEGER NOT NULL, `created_at_offset` INTEGER NOT NULL, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, PRIMARY KEY(`id_challenge`, `year`, `month`, `day`), FOREIGN KEY(`id_challenge`) REFERENCES `challenges`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_challenge_days_id_challenge` ON `challenge_days` (`id_challenge`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `achievements` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `created_at_with_offset` INTEGER NOT NULL, `created_at_offset` INTEGER NOT NULL, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `second` INTEGER NOT NULL, `type` TEXT NOT NULL, `level` INTEGER NOT NULL)");
        // Unique on (type, level): each level of an achievement type is stored at most once.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_achievements_type_level` ON `achievements` (`type`, `level`)");
        // Only id and the created_at columns are required; every other column may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `challenge_kinds` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `created_at_with_offset` INTEGER NOT NULL, `created_at_offset` INTEGER NOT NULL, `id_predefined` INTEGER, `name` TEXT, `emoji` TEXT, `id_asset` INTEGER, `image_name` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `measurement_types` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `custom_name` TEXT, `created_at` INTEGER NOT NULL, `created_at_with_offset` INTEGER NOT NULL, `created_at_offset` INTEGER NOT NULL, `predefined_type_id` INTEGER, `predefined_unit_id` INTEGER, `custom_unit` TEXT)");
        // LEFT JOIN keeps photo entries whose id_asset matches no asset, with null asset columns.
        db.execSQL("CREATE VIEW `DbPhotoEntryToAssetView` AS SELECT * FROM photo_entries LEFT JOIN assets ON assets.id = photo_entries.id_asset");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // The view is dropped before the tables it reads from.
        db.execSQL("DROP VIEW IF EXISTS `DbPhotoEntryToAssetView`");
        // Table names come from TABLE_COLUMNS, so that list decides which tables are dropped.
        for (final String[] table : TABLE_COLUMNS) {
            db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Room calls this once, after createAllTables, when the file is new.
        database.onDatabaseCreated(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // challenge_days rows go with their challenge (ON DELETE CASCADE).
        db.execSQL("PRAGMA foreign_keys = ON");
        // Foreign keys are on before the owner sees the opened database, so anything it runs there
        // already gets cascading deletes.
        database.onDatabaseOpened(db);
    }

    /** Every table and the photo view must exist, each table with all of its columns. */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The first missing column ends the check with a failing result that names the table, the
        // column and the set of columns found.
        for (final String[] table : TABLE_COLUMNS) {
            final Set<String> found = new HashSet<>();
            // table_info returns one row per column and no rows for a missing table, so found
            // stays empty and the table's first expected column fails.
            final Cursor cursor = db.query("PRAGMA table_info(`" + table[0] + "`)");
            try {
                while (cursor.moveToNext()) {
                    // Only column names are compared; types, nullability, defaults and indexes are
                    // not checked.
                    found.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                }
            } finally {
                // Closed in finally so that a throwing getColumnIndexOrThrow does not leave the
                // cursor open.
                cursor.close();
            }
            // Starts at 1 because index 0 holds the table name. Extra columns in the database
            // pass; only missing ones fail, e.g. a weight_entries without note gives
            // "weight_entries(note)".
            for (int i = 1; i < table.length; i++) {
                if (!found.contains(table[i])) {
                    return new RoomOpenHelper.ValidationResult(false, table[0] + "(" + table[i] + ")\n Expected: column " + table[i] + "\n Found: " + found);
                }
            }
        }
        // Looks the view up by name, bound as a parameter; its SELECT text is not compared.
        final Cursor view = db.query("SELECT name FROM sqlite_master WHERE type = 'view' AND name = ?", new Object[]{"DbPhotoEntryToAssetView"});
        try {
            // moveToFirst is false when no row matched, meaning no view of that name exists.
            if (!view.moveToFirst()) {
                return new RoomOpenHelper.ValidationResult(false, "DbPhotoEntryToAssetView\n Expected: view\n Found: none");
            }
        } finally {
            view.close();
        }
        // Reached only when every table has all its listed columns and the view exists.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
