package unnamed;

/** Opens the named database. */
public interface DatabaseDriver {
    DbConnection openDatabase(String databaseName);
}
