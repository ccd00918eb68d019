package unnamed;

/** Data access to the entries of a day, through the database. */
public final class DayEntryDao {
    public final Object db;

    public DayEntryDao(Object db) {
        this.db = db;
    }
}
