/*
 * Batch-loads the rows related to challenge queries into maps keyed by id: kind records with their
 * assets from challenge_kinds, and day rows from challenge_days. Each method runs one IN query per
 * chunk of keys from keyChunks and closes each statement in a finally block, so it is released
 * even when a read fails.
 */
package unnamed;

import com.bradevan.data.database.Database;

import java.util.ArrayList;

/** Writes the rows of `challenges` and loads their kinds and days. */
public final class ChallengesDao extends EntityDao {

    public ChallengesDao(Database database) {
        super(database, 8);
    }

    /**
     * Puts under each kind id of map a record of its challenge_kinds row and that row's asset;
     * ids without a row keep their value.
     */
    public final void fetchChallengeKinds(SqliteDatabase connection, AssetEntryMap map) {
        for (final long[] keys : keyChunks(map)) {
            final DbStatement statement = prepareIn(connection, "SELECT `id`,`created_at`,`created_at_with_offset`,`created_at_offset`,`id_predefined`,`name`,`emoji`,`id_asset`,`image_name` FROM `challenge_kinds` WHERE `id` IN (", keys);
            try {
                final var kinds = new ArrayList<ChallengeKindData>();
                final var assets = new AssetEntryMap<AssetSnapshot>(null);
                while (statement.step()) {
                    final var kind = new ChallengeKindData();
                    kind.kindId = statement.getLong(0);
                    kind.createdAtMillis = statement.getLong(1);
                    kind.localCreatedAtMillis = statement.getLong(2);
                    kind.offsetMillis = statement.getLong(3);
                    // Nullable columns are checked with isNull first, so a missing value becomes
                    // null rather than 0.
                    kind.predefinedChallengeId = statement.isNull(4) ? null : (int) statement.getLong(4);
                    kind.name = statement.isNull(5) ? null : statement.getText(5);
                    kind.emoji = statement.isNull(6) ? null : statement.getText(6);
                    kind.assetId = statement.isNull(7) ? null : statement.getLong(7);
                    kind.imageName = statement.isNull(8) ? null : statement.getText(8);
                    kinds.add(kind);
                    // Asset ids are collected with null placeholders, so loadAssets can fill them
                    // all in one pass once every kind row of this chunk has been read.
                    if (kind.assetId != null) {
                        assets.put(kind.assetId, null);
                    }
                }
                // This runs after the loop, so the statement has been stepped through before the
                // asset query starts.
                loadAssets(connection, assets);
                for (final ChallengeKindData kind : kinds) {
                    final var record = new ChallengeKindRecord();
                    record.kind = kind;
                    // A kind without an asset id gets a null asset, and one with an id gets
                    // whatever loadAssets put under it.
                    record.asset = kind.assetId == null ? null : assets.get(kind.assetId);
                    map.put(kind.kindId, record);
                }
            } finally {
                statement.close();
            }
        }
    }

    /** Adds to the list under each challenge id of map the challenge_days rows of that challenge. */
    public final void fetchChildren(SqliteDatabase connection, AssetEntryMap map) {
        for (final long[] keys : keyChunks(map)) {
            final DbStatement statement = prepareIn(connection, "SELECT `id_challenge`,`created_at`,`created_at_with_offset`,`created_at_offset`,`year`,`month`,`day` FROM `challenge_days` WHERE `id_challenge` IN (", keys);
            try {
                while (statement.step()) {
                    // map must hold a list under each challenge id; a row whose id has no list is
                    // skipped, and days are appended in the order the query returns them.
                    final var days = (ArrayList) map.get(statement.getLong(0));
                    if (days != null) {
                        final var day = new ChallengeDaySnapshot();
                        day.challengeId = statement.getLong(0);
                        day.createdAtMillis = statement.getLong(1);
                        day.localTimeMillis = statement.getLong(2);
                        day.offsetMillis = statement.getLong(3);
                        // The date parts are read as longs and narrowed to int.
                        day.year = (int) statement.getLong(4);
                        day.month = (int) statement.getLong(5);
                        day.dayOfMonth = (int) statement.getLong(6);
                        days.add(day);
                    }
                }
            } finally {
                statement.close();
            }
        }
    }
}
