package unnamed;

/** Reads the newest asset of one type taken on one local date (yyyy-MM-dd); null when there is none. */
public final class AssetQuery implements Transformer4 {
    public final int typeId;
    public final String date;
    public final int kind;

    public AssetQuery(int typeId, String date, int kind) {
        this.typeId = typeId;
        this.date = date;
        this.kind = kind;
    }

    @Override
    public Object transform(Object in) {
        final SqliteDatabase connection = (SqliteDatabase) in;
        final DbStatement statement = connection.prepare("SELECT * FROM assets WHERE type = ? AND date(created_at_with_offset / 1000, 'unixepoch') = ? ORDER BY id DESC LIMIT 1");
        try {
            statement.bindLong(1, typeId);
            statement.bindString(2, date);
            if (!statement.step()) {
                return null;
            }
            final AssetSnapshot snapshot = new AssetSnapshot();
            snapshot.id = statement.getLong(StatementUtil.getColumnIndexOrThrow(statement, "id"));
            snapshot.createdAtMillis = statement.getLong(StatementUtil.getColumnIndexOrThrow(statement, "created_at"));
            snapshot.localCreatedAtMillis = statement.getLong(StatementUtil.getColumnIndexOrThrow(statement, "created_at_with_offset"));
            snapshot.offsetMillis = statement.getLong(StatementUtil.getColumnIndexOrThrow(statement, "created_at_offset"));
            snapshot.typeId = (int) statement.getLong(StatementUtil.getColumnIndexOrThrow(statement, "type"));
            final int checksum = StatementUtil.getColumnIndexOrThrow(statement, "checksum");
            snapshot.checksum = statement.isNull(checksum) ? null : statement.getText(checksum);
            snapshot.cloudState = (int) statement.getLong(StatementUtil.getColumnIndexOrThrow(statement, "cloud_state"));
            snapshot.deviceState = (int) statement.getLong(StatementUtil.getColumnIndexOrThrow(statement, "device_state"));
            final int metadata = StatementUtil.getColumnIndexOrThrow(statement, "metadata");
            snapshot.metadata = statement.isNull(metadata) ? null : statement.getText(metadata);
            return snapshot;
        } finally {
            statement.close();
        }
    }
}
