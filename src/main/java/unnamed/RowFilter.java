package unnamed;

/**
 * Database block (run through RoomCoroutineHelper) that reads the assets to download: those whose
 * cloud_state is the given one (1: in the cloud) and whose file is not on the device
 * (device_state other than 1), as AssetSnapshot rows in id order.
 */
public final class RowFilter implements Transformer4 {
    public final int cloudState;
    /** Which rows: 0 those not on the device (the only kind asked for). */
    public final int kind;

    public RowFilter(int cloudState, int kind) {
        this.cloudState = cloudState;
        this.kind = kind;
    }

    @Override
    public Object transform(Object obj) {
        final SqliteDatabase database = (SqliteDatabase) obj;
        final DbStatement statement = database.prepare(
                "SELECT * FROM assets WHERE cloud_state = ? AND device_state != 1 ORDER BY id ASC");
        try {
            statement.bindLong(1, cloudState);
            final int id = StatementUtil.getColumnIndex(statement, "id");
            final int createdAt = StatementUtil.getColumnIndex(statement, "created_at");
            final int createdAtWithOffset = StatementUtil.getColumnIndex(statement, "created_at_with_offset");
            final int createdAtOffset = StatementUtil.getColumnIndex(statement, "created_at_offset");
            final int type = StatementUtil.getColumnIndex(statement, "type");
            final int checksum = StatementUtil.getColumnIndex(statement, "checksum");
            final int cloud = StatementUtil.getColumnIndex(statement, "cloud_state");
            final int device = StatementUtil.getColumnIndex(statement, "device_state");
            final int metadata = StatementUtil.getColumnIndex(statement, "metadata");
            final var rows = new java.util.ArrayList<AssetSnapshot>();
            while (statement.step()) {
                final var row = new AssetSnapshot();
                row.id = statement.getLong(id);
                row.createdAtMillis = statement.getLong(createdAt);
                row.localCreatedAtMillis = statement.getLong(createdAtWithOffset);
                row.offsetMillis = statement.getLong(createdAtOffset);
                row.typeId = (int) statement.getLong(type);
                row.checksum = statement.isNull(checksum) ? null : statement.getText(checksum);
                row.cloudState = (int) statement.getLong(cloud);
                row.deviceState = (int) statement.getLong(device);
                row.metadata = statement.isNull(metadata) ? null : statement.getText(metadata);
                rows.add(row);
            }
            return rows;
        } finally {
            statement.close();
        }
    }
}
