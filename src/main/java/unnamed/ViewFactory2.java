package unnamed;

/**
 * Builds a SupportDatabase from the given SupportSQLiteOpenHelper.Configuration.
 */
public interface ViewFactory2 {
    SupportDatabase create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration config);
}
