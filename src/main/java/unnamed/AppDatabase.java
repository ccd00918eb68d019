package unnamed;

/**
 * Module key of the app's database (better_weight_db, opened by DataAccessor); AppDatabaseImpl is
 * bound to it. Its DAOs are reached through here.
 */
public interface AppDatabase {

    /** Queries on the stored photo entries, run on the calling (background) thread. */
    static PhotoDao photoDao() {
        return PhotoRepository.dao();
    }
}
