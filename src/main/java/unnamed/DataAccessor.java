/*
 * Builds the app's Room-backed database file through DatabaseBuilder, registering a chain of
 * migrations from schema version 1 up to 11 plus a create callback, then maps each entity class to
 * a CrudDao adapter. The migrations add goal columns; create the measurement, photo, asset,
 * challenge, achievement and measurement-type tables; and two of them also seed predefined
 * measurement-type rows, which the callback reuses for a fresh database. After construction, the
 * generic CRUD methods look up the adapter for an entity class and pass it the shared database. An
 * entity class with no entry in the map falls back to a default adapter.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.bradevan.data.database.Database;
import com.bradevan.data.entities.Achievement;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.PhotoEntry;
import com.bradevan.data.entities.PredefinedMeasurementType;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeDay;
import com.bradevan.data.entities.challenges.ChallengeKind;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DataAccessor extends WeightRepositoryImpl implements WeightRepository {

    /**
     * Built once in the constructor and passed to every adapter call, so all reads and writes go
     * through this single database instance.
     */
    public final Database database;
    /**
     * Raw map from an entity Class to its CrudDao adapter, filled at the end of the constructor;
     * getAdapter casts the looked-up value, so every value put here has to be a CrudDao.
     */
    public final HashMap adapters;

    /**
     * Every migration and the create callback are registered before build() runs, since the
     * builder can only apply what it already holds when the database is opened.
     */
    public DataAccessor(Context context) {
        // Database.class is the schema type the builder instantiates, and "better_weight_db" is
        // the on-disk database name; changing the name opens a different, empty database.
        DatabaseBuilder builder = new DatabaseBuilder(context, Database.class, "better_weight_db");
        // Version 1 to 2: the new objective column is NOT NULL, so it needs a default for rows
        // that already exist; every goal stored before the upgrade reads back as 'lose_weight'.
        builder.addMigration(new DbMigration(1, 2) {
            @Override
            public void migrate(SqlDatabase database) {
                database.execSql("ALTER TABLE `goals` ADD COLUMN `objective` TEXT NOT NULL DEFAULT 'lose_weight'");
            }
        });

        // Version 2 to 3 creates the measurement entry, asset and photo entry tables, then a view
        // that joins photos to their assets.
        builder.addMigration(new DbMigration(2, 3) {
            @Override
            public void migrate(SqlDatabase db) {
                // Create new tables
                db.execSql("CREATE TABLE IF NOT EXISTS `measurement_entries` " +
                        "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`created_at` INTEGER NOT NULL, " +
                        "`created_at_with_offset` INTEGER NOT NULL, " +
                        "`created_at_offset` INTEGER NOT NULL, " +
                        "`year` INTEGER NOT NULL, " +
                        "`month` INTEGER NOT NULL, " +
                        "`day` INTEGER NOT NULL, " +
                        "`type` INTEGER NOT NULL, " +
                        "`value` REAL NOT NULL)");
                db.execSql("CREATE TABLE IF NOT EXISTS `assets` " +
                        "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`created_at` INTEGER NOT NULL, " +
                        "`created_at_with_offset` INTEGER NOT NULL, " +
                        "`created_at_offset` INTEGER NOT NULL, " +
                        "`type` INTEGER NOT NULL, " +
                        "`checksum` TEXT NOT NULL, " +
                        "`cloud_state` INTEGER NOT NULL, " +
                        "`device_state` INTEGER NOT NULL, " +
                        "`metadata` TEXT)");
                db.execSql("CREATE TABLE IF NOT EXISTS `photo_entries` " +
                        "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`created_at` INTEGER NOT NULL, " +
                        "`created_at_with_offset` INTEGER NOT NULL, " +
                        "`created_at_offset` INTEGER NOT NULL, " +
                        "`year` INTEGER NOT NULL, " +
                        "`month` INTEGER NOT NULL, " +
                        "`day` INTEGER NOT NULL, " +
                        "`type` INTEGER NOT NULL, " +
                        "`id_asset` INTEGER NOT NULL)");

                // The LEFT JOIN keeps every photo entry even when no asset row has a matching id;
                // the asset columns of such rows come back NULL.
                db.execSql("CREATE VIEW `DbPhotoEntryToAssetView` AS " +
                        "SELECT * FROM photo_entries LEFT JOIN assets ON assets.id = photo_entries.id_asset");
            }
        });
        // Version 3 to 4: both goal columns default to 0, so existing goals start with checkpoints
        // disabled and a checkpoint count of zero.
        builder.addMigration(new DbMigration(3, 4) {
            @Override
            public void migrate(SqlDatabase db) {
                db.execSql("ALTER TABLE `goals` ADD COLUMN `are_checkpoints_enabled` INTEGER NOT NULL DEFAULT 0");
                db.execSql("ALTER TABLE `goals` ADD COLUMN `number_of_checkpoints` INTEGER NOT NULL DEFAULT 0");
            }
        });
        // Version 4 to 5 creates the challenge table and its per-day table, keyed and indexed by
        // challenge.
        builder.addMigration(new DbMigration(4, 5) {
            @Override
            public void migrate(SqlDatabase database) {
                database.execSql("CREATE TABLE IF NOT EXISTS `challenges` "
                        + "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`created_at` INTEGER NOT NULL, "
                        + "`created_at_with_offset` INTEGER NOT NULL, "
                        + "`created_at_offset` INTEGER NOT NULL, "
                        + "`start_year` INTEGER NOT NULL, "
                        + "`start_month` INTEGER NOT NULL, "
                        + "`start_day` INTEGER NOT NULL, "
                        + "`id_predefined` INTEGER NOT NULL, "
                        + "`frequency` INTEGER NOT NULL, "
                        + "`state` INTEGER NOT NULL, "
                        + "`is_reminder_enabled` INTEGER NOT NULL, "
                        + "`stop_reminder_when_accomplished` INTEGER NOT NULL, "
                        + "`reminder_time` INTEGER NOT NULL, "
                        + "`has_completed_detail_screen_been_seen` INTEGER NOT NULL)");
                // The composite primary key allows one row per challenge per calendar day, so a
                // second insert for the same challenge and date hits the key constraint. Where
                // SQLite foreign keys are enforced, deleting a challenge also deletes its day rows
                // through the cascade.
                database.execSql("CREATE TABLE IF NOT EXISTS `challenge_days` "
                        + "(`id_challenge` INTEGER NOT NULL, "
                        + "`created_at` INTEGER NOT NULL, "
                        + "`created_at_with_offset` INTEGER NOT NULL, "
                        + "`created_at_offset` INTEGER NOT NULL, "
                        + "`year` INTEGER NOT NULL, "
                        + "`month` INTEGER NOT NULL, "
                        + "`day` INTEGER NOT NULL, "
                        + "PRIMARY KEY(`id_challenge`, `year`, `month`, `day`), "
                        + "FOREIGN KEY(`id_challenge`) REFERENCES `challenges`(`id`) "
                        + "ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Index on the foreign key column, used when fetching or cascading the days of one
                // challenge.
                database.execSql("CREATE INDEX IF NOT EXISTS `index_challenge_days_id_challenge` "
                        + "ON `challenge_days` (`id_challenge`)");
            }
        });
        // Version 5 to 6 creates the achievements table, storing the date and time of day as
        // separate integer columns.
        builder.addMigration(new DbMigration(5, 6) {
            @Override
            public void migrate(SqlDatabase database) {
                database.execSql("CREATE TABLE IF NOT EXISTS `achievements` "
                        + "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`created_at` INTEGER NOT NULL, "
                        + "`created_at_with_offset` INTEGER NOT NULL, "
                        + "`created_at_offset` INTEGER NOT NULL, "
                        + "`year` INTEGER NOT NULL, "
                        + "`month` INTEGER NOT NULL, "
                        + "`day` INTEGER NOT NULL, "
                        + "`hour` INTEGER NOT NULL, "
                        + "`minute` INTEGER NOT NULL, "
                        + "`second` INTEGER NOT NULL, "
                        + "`type` TEXT NOT NULL, "
                        + "`level` INTEGER NOT NULL)");
                // The unique index allows at most one achievement row for each pair of type and
                // level, so a repeated pair is rejected as a constraint violation.
                database.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_achievements_type_level` "
                        + "ON `achievements` (`type`, `level`)");
            }
        });
        // Version 6 to 7: pace is a nullable REAL with no default, so every goal that existed
        // before the upgrade has NULL pace.
        builder.addMigration(new DbMigration(6, 7) {
            @Override
            public void migrate(SqlDatabase database) {
                database.execSql("ALTER TABLE `goals` ADD COLUMN `pace` REAL");
            }
        });
        // Version 7 to 8 moves challenges onto kind rows. It creates the kind table, adds a kind
        // column to challenges that defaults to 0, and inserts one kind per distinct
        // id_predefined. It then points the matching challenges at that kind's new id.
        builder.addMigration(new DbMigration(7, 8) {
            @Override
            public void migrate(SqlDatabase db) {
                db.execSql("CREATE TABLE IF NOT EXISTS `challenge_kinds` "
                        + "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`created_at` INTEGER NOT NULL, "
                        + "`created_at_with_offset` INTEGER NOT NULL, "
                        + "`created_at_offset` INTEGER NOT NULL, "
                        + "`id_predefined` INTEGER, "
                        + "`name` TEXT, "
                        + "`emoji` TEXT, "
                        + "`id_asset` INTEGER, "
                        + "`image_name` TEXT)");
                db.execSql("ALTER TABLE `challenges` ADD COLUMN `id_challenge_kind` INTEGER NOT NULL DEFAULT 0");
                db.execSql("CREATE INDEX IF NOT EXISTS `index_challenges_id_challenge_kind` ON `challenges` (`id_challenge_kind`)");

                // Holds the distinct predefined ids read below; the set also drops repeats if the
                // query returns any.
                HashSet<Integer> predefinedIdsToIds = new HashSet<>();

                // Closing in finally releases the cursor even if reading a row throws.
                Cursor cur = db.query("SELECT DISTINCT id_predefined FROM challenges");
                try {
                    while (cur.moveToNext()) {
                        int predefinedTypeId = cur.getInt(0);
                        predefinedIdsToIds.add(predefinedTypeId);
                    }
                } finally {
                    cur.close();
                }

                // One timestamp is shared by every kind inserted here. Worked example: at offset
                // +02:00, offsetSec is 7200 and offsetMillis is 7,200,000, so
                // created_at_with_offset is the UTC epoch millis plus 7,200,000, which is the
                // local wall-clock time expressed as epoch millis.
                OffsetDateTime now = OffsetDateTime.now();
                long nowInMillis = now.toInstant().toEpochMilli();
                long offsetSec = now.getOffset().getTotalSeconds();
                long offsetMillis = TimeUnit.SECONDS.toMillis(offsetSec);
                long createdAtWithOffset = nowInMillis + offsetMillis;

                for (int predefinedTypeId : predefinedIdsToIds) {
                    ContentValues kindValues = new ContentValues();
                    kindValues.put("created_at", nowInMillis);
                    kindValues.put("created_at_with_offset", createdAtWithOffset);
                    kindValues.put("created_at_offset", offsetMillis);
                    kindValues.put("id_predefined", predefinedTypeId);
                    // Conflict algorithm 4 is SQLiteDatabase.CONFLICT_IGNORE. A row that is not
                    // inserted comes back as -1, which is checked next.
                    long kindId = db.insert("`challenge_kinds`", 4, kindValues);
                    if (kindId != -1) {
                        ContentValues challengeValues = new ContentValues();
                        challengeValues.put("id_challenge_kind", kindId);
                        // Every challenge whose id_predefined matches gets this kind's id; the
                        // predefined id is bound as a string argument, not written into the SQL
                        // text.
                        db.update("`challenges`", 4, challengeValues, "id_predefined = ?", new String[]{String.valueOf(predefinedTypeId)});
                    } else {
                        // When the insert fails, the matching challenges keep the default kind id
                        // 0 and the migration goes on with the remaining ids instead of aborting.
                        Logger3.reportUnexpected("Kind id is not inserted. Should not happen!");
                    }
                }
            }
        });
        // Version 8 to 9 adds a nullable note column, so existing weight entries have no note.
        builder.addMigration(new DbMigration(8, 9) {
            @Override
            public void migrate(SqlDatabase db) {
                db.execSql("ALTER TABLE `weight_entries` ADD COLUMN `note` TEXT");
            }
        });
        // Version 9 to 10 is kept in a local, not passed inline, so the create callback below can
        // run the same seeding on a fresh database.
        final DbMigration seedMeasurementTypes = new DbMigration(9, 10) {
            @Override
            public void migrate(SqlDatabase db) {
                // IF NOT EXISTS lets this also run from the create callback, where the table
                // already exists; there it becomes a no-op and only the inserts take effect.
                db.execSql("CREATE TABLE IF NOT EXISTS `measurement_types` "
                        + "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`custom_name` TEXT, "
                        + "`created_at` INTEGER NOT NULL, "
                        + "`created_at_with_offset` INTEGER NOT NULL, "
                        + "`created_at_offset` INTEGER NOT NULL, "
                        + "`predefined_type_id` INTEGER, "
                        + "`predefined_unit_id` INTEGER, "
                        + "`custom_unit` TEXT)");

                // Eleven predefined body-measurement types to seed, in this insertion order.
                PredefinedMeasurementType[] types = new PredefinedMeasurementType[]{
                        PredefinedMeasurementType.CHEST,
                        PredefinedMeasurementType.WAIST,
                        PredefinedMeasurementType.HIP,
                        PredefinedMeasurementType.BUST,
                        PredefinedMeasurementType.NECK,
                        PredefinedMeasurementType.WRIST,
                        PredefinedMeasurementType.LEFT_ARM,
                        PredefinedMeasurementType.RIGHT_ARM,
                        PredefinedMeasurementType.LEFT_THIGH,
                        PredefinedMeasurementType.RIGHT_THIGH,
                        PredefinedMeasurementType.CALF
                };

                OffsetDateTime now = OffsetDateTime.now();
                ArrayList<MeasurementType> measureTypes = new ArrayList<>();
                for (PredefinedMeasurementType type : types) {
                    // Each seeded row takes its predefined type's id as its row id and the type's
                    // default unit, with no custom name or custom unit.
                    measureTypes.add(new MeasurementType(type.id, null, now, type, type.defaultUnit, null));
                }

                for (final MeasurementType measureType : measureTypes) {
                    OffsetDateTime createdAt = measureType.getCreatedAt();
                    long createdAtInMillis = createdAt.toInstant().toEpochMilli();
                    long createdAtOffsetSec = createdAt.getOffset().getTotalSeconds();
                    long createdAtOffsetMillis = TimeUnit.SECONDS.toMillis(createdAtOffsetSec);
                    long createdAtWithOffset = createdAtInMillis + createdAtOffsetMillis;

                    // Builds a literal INSERT with the explicit id. Every column that is null on
                    // the entity is written as SQL NULL, and string values are wrapped in single
                    // quotes. The timestamps use the same UTC-plus-offset scheme as the challenge
                    // kinds.
                    String sql = "INSERT INTO measurement_types (id, custom_name," +
                            "created_at,created_at_with_offset,created_at_offset," +
                            " predefined_type_id, predefined_unit_id, custom_unit) VALUES (" +
                            measureType.getId() + ", " +
                            (measureType.getCustomName() == null ? "NULL" : "'" + measureType.getCustomName() + "'") + ", " +
                            createdAtInMillis + ", " +
                            createdAtWithOffset + ", " +
                            createdAtOffsetMillis + ", " +
                            (measureType.getPredefinedType() == null ? "NULL" : measureType.getPredefinedType().id) + ", " +
                            (measureType.getPredefinedUnit() == null ? "NULL" : measureType.getPredefinedUnit().code) + ", " +
                            (measureType.getCustomUnit() == null ? "NULL" : "'" + measureType.getCustomUnit() + "'") + ")";
                    db.execSql(sql);
                }
            }
        };
        builder.addMigration(seedMeasurementTypes);
        // Version 10 to 11 seeds two more predefined measurement types; it relies on the table
        // created by the previous step.
        final DbMigration seedBodyCompositionTypes = new DbMigration(10, 11) {
            @Override
            public void migrate(SqlDatabase db) {
                PredefinedMeasurementType[] types = new PredefinedMeasurementType[]{
                        PredefinedMeasurementType.BODY_FAT,
                        PredefinedMeasurementType.BODY_WATER
                };

                // Both rows share one timestamp computed here instead of one per row.
                OffsetDateTime now = OffsetDateTime.now();
                long createdAtInMillis = now.toInstant().toEpochMilli();
                long createdAtOffsetSec = now.getOffset().getTotalSeconds();
                long createdAtOffsetMillis = TimeUnit.SECONDS.toMillis(createdAtOffsetSec);
                long createdAtWithOffset = createdAtInMillis + createdAtOffsetMillis;

                for (int i = 0; i < types.length; i++) {

                    // No id column is listed, so SQLite assigns each row the next AUTOINCREMENT id
                    // after the explicit ids the earlier seed wrote. The predefined unit column is
                    // fixed at 3 for both rows, and the custom name and unit are NULL.
                    String sql = "INSERT INTO measurement_types (custom_name," +
                            " created_at,created_at_with_offset," +
                            " created_at_offset, predefined_type_id, predefined_unit_id, custom_unit) VALUES (" +
                            "NULL, " +
                            createdAtInMillis + ", " +
                            createdAtWithOffset + ", " +
                            createdAtOffsetMillis + ", " +
                            types[i].id + ", " +
                            "3, " +
                            "NULL)";
                    db.execSql(sql);
                }
            }
        };
        builder.addMigration(seedBodyCompositionTypes);
        // A fresh install is created at the latest version without running the migrations, so it
        // gets the predefined measurement types that the two seeding migrations write.
        builder.builder.addCallback(new androidx.room.RoomDatabase.Callback() {
            @Override
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Order matters: the first seed creates the table if needed and takes explicit
                // ids, and the second's auto-assigned ids then follow them, as they do on the
                // upgrade path.
                seedMeasurementTypes.migrate(db);
                seedBodyCompositionTypes.migrate(db);
            }
        });
        // Builds only after all migrations and the callback are registered; the raw result is cast
        // to the Database schema type.
        database = (Database) builder.build();
        adapters = new HashMap<>();
        // Each entity class gets its own EntityBatchWriter, built with its own integer from 0 to
        // 9; lookups use the exact class as the key.
        adapters.put(WeightEntry.class, new EntityBatchWriter(9));
        adapters.put(Goal.class, new EntityBatchWriter(5));
        adapters.put(MeasurementEntry.class, new EntityBatchWriter(6));
        adapters.put(MeasurementType.class, new EntityBatchWriter(7));
        adapters.put(Asset.class, new EntityBatchWriter(1));
        adapters.put(PhotoEntry.class, new EntityBatchWriter(8));
        // One kind writer is shared: it is registered for ChallengeKind and also handed to the
        // challenge callback, so challenge and kind operations go through the same instance.
        final EntityBatchWriter kindAdapter = new EntityBatchWriter(4);
        ChallengeKindSyncCallback challengeSyncAdapter = new ChallengeKindSyncCallback();
        challengeSyncAdapter.kindAdapter = kindAdapter;
        adapters.put(Challenge.class, challengeSyncAdapter);
        adapters.put(ChallengeKind.class, kindAdapter);
        adapters.put(ChallengeDay.class, new EntityBatchWriter(3));
        adapters.put(Challenge2.class, new EntityBatchWriter(2));
        adapters.put(Achievement.class, new EntityBatchWriter(0));
    }

    /**
     * Wraps this accessor and the entity class in a QueryRequest and hands it, with the given
     * actions, to DatabaseExecutor.runOnSerialExecutorWithActions instead of running it on the
     * calling thread.
     */
    public final void execute(Class entityClass, ActionRunnable... actions) {
        QueryRequest query = new QueryRequest(this, entityClass);
        DatabaseExecutor.runOnSerialExecutorWithActions(query, actions);
    }

    /**
     * Delegates to the class's adapter, which clears its data from the shared database.
     */
    public final void deleteAll(Class entityClass) {
        getAdapter(entityClass).clear(database);
    }

    /**
     * Returns whatever the adapter reads from the shared database for this class.
     */
    public final List getAll(Class entityClass) {
        return getAdapter(entityClass).getAll(database);
    }

    /**
     * The adapter is chosen by the runtime class of the first element, so the list is expected to
     * hold one entity type. An empty list returns without a call because there is no element to
     * pick the adapter from. A first element that is not a DbEntity throws ClassCastException.
     */
    public final void insertAll(List list) {
        if (!list.isEmpty()) {
            getAdapter(((DbEntity) list.get(0)).getClass()).insertAll(database, list);
        }
    }

    /**
     * Same first-element adapter choice as insertAll, but the batch goes to the adapter's save
     * method; an empty list does nothing.
     */
    public final void updateAll(List list) {
        if (!list.isEmpty()) {
            getAdapter(((DbEntity) list.get(0)).getClass()).save(database, list);
        }
    }

    /* search the registered adapter or return default adapter */
    public final CrudDao getAdapter(Class type) {
        // Exact-class lookup, so a subclass of a registered entity class is not matched. On a
        // miss, the exception is only recorded, never thrown, and the default adapter is returned,
        // so callers never receive null.
        CrudDao adapter = (CrudDao) adapters.get(type);
        if (adapter == null) {
            //log exception the adapter for this type is not registered
            String message = type.getSimpleName().concat(" - Db CRUD adapter is not registered!");
            RuntimeException e = new RuntimeException(message);
            AppUtils3.recordException(e);
            adapter = CrudDao.DEFAULT_INSTANCE;
        }
        return adapter;
    }
}
