package unnamed;

/** An open connection to the app's SQLite database, preparing statements on it. */
public interface DbConnection extends AutoCloseable {
    DbStatement prepare(String sql);

    @Override
    void close();
}
