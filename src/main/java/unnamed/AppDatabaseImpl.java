package unnamed;

/**
 * The app database module: the database that DataAccessor opens (better_weight_db); its DAOs come
 * from AppDatabase.
 */
public final class AppDatabaseImpl implements AppDatabase {

    public AppDatabaseImpl() {
    }
}
