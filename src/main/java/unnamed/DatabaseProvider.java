package unnamed;

/**
 * The database module bound to the ExtendedSettingsContract key; its static accessor hands out
 * the app's database (the one of the bound database service).
 */
public class DatabaseProvider implements ExtendedSettingsContract {

    public DatabaseProvider() {
    }

    public static Object getDatabase() {
        return DatabaseManager.getDatabase();
    }

    /** The DAO of the achievements table of the app's database. */
    public static Object getDao() {
        return DatabaseManager.getDatabase().getChallengeDayDao();
    }
}
