/*
 * Reads every assets row whose cloud_state equals the given state and turns each into an
 * AssetSnapshot, in the order the statement returns them. The argument must be the open
 * SqliteDatabase. The prepared statement is closed whether reading succeeds or throws. The result
 * is a new list, empty when no row matches.
 */
package unnamed;

import java.util.ArrayList;

/** Kind 2: the assets rows whose cloud_state is the given state. */
public final class AssetsByCloudStateQuery implements Callback7 {
    public final int state;
    public final int kind;

    public AssetsByCloudStateQuery(int state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object obj) {
        final DbStatement statement = ((SqliteDatabase) obj).prepare("SELECT * FROM assets WHERE cloud_state = ?");
        try {
            // Parameters are numbered from 1, so this fills the single placeholder.
            statement.bindLong(1, state);
            // Column positions are looked up once, before the loop; a missing column throws here,
            // before any row is read.
            final int id = StatementUtil.getColumnIndexOrThrow(statement, "id");
            final int createdAt = StatementUtil.getColumnIndexOrThrow(statement, "created_at");
            final int createdAtWithOffset = StatementUtil.getColumnIndexOrThrow(statement, "created_at_with_offset");
            final int createdAtOffset = StatementUtil.getColumnIndexOrThrow(statement, "created_at_offset");
            final int type = StatementUtil.getColumnIndexOrThrow(statement, "type");
            final int checksum = StatementUtil.getColumnIndexOrThrow(statement, "checksum");
            final int cloudState = StatementUtil.getColumnIndexOrThrow(statement, "cloud_state");
            final int deviceState = StatementUtil.getColumnIndexOrThrow(statement, "device_state");
            final int metadata = StatementUtil.getColumnIndexOrThrow(statement, "metadata");
            final var result = new ArrayList<AssetSnapshot>();
            // step moves to the next row and returns false after the last one.
            while (statement.step()) {
                final var asset = new AssetSnapshot();
                asset.id = statement.getLong(id);
                asset.createdAtMillis = statement.getLong(createdAt);
                asset.localCreatedAtMillis = statement.getLong(createdAtWithOffset);
                asset.offsetMillis = statement.getLong(createdAtOffset);
                asset.typeId = statement.getInt(type);
                // checksum and metadata may be SQL NULL, so they are tested first and stored as
                // Java null rather than read as text.
                asset.checksum = statement.isNull(checksum) ? null : statement.getText(checksum);
                asset.cloudState = statement.getInt(cloudState);
                asset.deviceState = statement.getInt(deviceState);
                asset.metadata = statement.isNull(metadata) ? null : statement.getText(metadata);
                result.add(asset);
            }
            return result;
        } finally {
            // Closing in finally frees the statement even when a column lookup or a read throws.
            statement.close();
        }
    }
}
