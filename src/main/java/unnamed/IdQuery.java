package unnamed;

/**
 * A read of WorkManager's preference table run on a database connection. Kind 5 reads the
 * long value stored under the key (null when the key has no row or its value is null).
 */
public final class IdQuery implements Transformer4 {
    public final String key;
    public final int kind;

    public IdQuery(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object connection) {
        // Only kind 5 (CachedIdLookup) is written; WorkerTask, still out of the build, also passes 2 and 9.
        DbStatement statement = ((DbConnection) connection).prepare("SELECT long_value FROM Preference where `key`=?");
        try {
            statement.bindText(1, this.key);
            Long value = null;
            if (statement.step() && !statement.isNull(0)) {
                value = statement.getLong(0);
            }
            return value;
        } finally {
            statement.close();
        }
    }
}
