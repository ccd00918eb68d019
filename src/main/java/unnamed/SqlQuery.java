package unnamed;

/** A query with its SQL text and the arguments it binds (Room's SupportSQLiteQuery). */
public interface SqlQuery {
    String getSql();

    void writeFields(Binder3 binder);
}
