package unnamed;

import com.bradevan.data.database.Database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The writers of one table: insertAdapter adds rows and answers their ids, updateAdapter rewrites
 * rows by key, deleteAdapter removes rows by key. Reads are separate query blocks run on __db.
 */
public class EntityDao {
    public final Database __db;
    public final EntityInserter insertAdapter;
    public final EntityBinder updateAdapter;
    public final EntityBinder deleteAdapter;

    /**
     * binderKind is the even EntityBinder kind of the table (its DELETE); the next odd kind is its
     * UPDATE, whose column order the INSERT shares.
     */
    public EntityDao(Database database, int binderKind) {
        __db = database;
        deleteAdapter = new EntityBinder(binderKind);
        updateAdapter = new EntityBinder(binderKind + 1);
        insertAdapter = new EntityInserter(updateAdapter);
    }

    /** SQLite binds at most 999 values in one statement, so longer key lists go in several runs. */
    public static final int MAX_BIND_PARAMETER_CNT = 999;

    /** The keys of map in runs of at most MAX_BIND_PARAMETER_CNT. */
    public static List<long[]> keyChunks(AssetEntryMap map) {
        final var keys = new long[map.size()];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = map.keyAt(i);
        }
        final var chunks = new ArrayList<long[]>();
        for (int start = 0; start < keys.length; start += MAX_BIND_PARAMETER_CNT) {
            chunks.add(Arrays.copyOfRange(keys, start, Math.min(keys.length, start + MAX_BIND_PARAMETER_CNT)));
        }
        return chunks;
    }

    /** Prepares selectPrefix followed by one placeholder per key and ")", with the keys bound. */
    public static DbStatement prepareIn(SqliteDatabase connection, String selectPrefix, long[] keys) {
        final var sql = new StringBuilder(selectPrefix);
        for (int i = 0; i < keys.length; i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(")");
        final DbStatement statement = connection.prepare(sql.toString());
        for (int i = 0; i < keys.length; i++) {
            statement.bindLong(i + 1, keys[i]);
        }
        return statement;
    }

    /** Puts under each asset id of map its assets row; ids without a row keep their value. */
    public final void loadAssets(SqliteDatabase connection, AssetEntryMap map) {
        for (final long[] keys : keyChunks(map)) {
            final DbStatement statement = prepareIn(connection, "SELECT `id`,`created_at`,`created_at_with_offset`,`created_at_offset`,`type`,`checksum`,`cloud_state`,`device_state`,`metadata` FROM `assets` WHERE `id` IN (", keys);
            try {
                while (statement.step()) {
                    final var asset = new AssetSnapshot();
                    asset.id = statement.getLong(0);
                    asset.createdAtMillis = statement.getLong(1);
                    asset.localCreatedAtMillis = statement.getLong(2);
                    asset.offsetMillis = statement.getLong(3);
                    asset.typeId = (int) statement.getLong(4);
                    asset.checksum = statement.isNull(5) ? null : statement.getText(5);
                    asset.cloudState = (int) statement.getLong(6);
                    asset.deviceState = (int) statement.getLong(7);
                    asset.metadata = statement.isNull(8) ? null : statement.getText(8);
                    map.put(asset.id, asset);
                }
            } finally {
                statement.close();
            }
        }
    }
}
