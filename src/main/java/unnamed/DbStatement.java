package unnamed;

/**
 * A prepared SQL statement of a DbConnection. Parameters are bound by 1-based index and columns
 * read by 0-based index; each step runs the statement or moves to the next result row and answers
 * whether there is one.
 */
public interface DbStatement extends AutoCloseable {
    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindText(int index, String value);

    void bindString(int index, String value);

    void bindNull(int index);

    void clearBindings();

    boolean step();

    /** Runs a statement that returns no rows. */
    void execute();

    void reset();

    @Override
    void close();

    int getColumnCount();

    String getColumnName(int index);

    String[] getColumnNames();

    long getLong(int index);

    int getInt(int index);

    double getDouble(int index);

    String getText(int index);

    String getString(int index);

    byte[] getBlob(int index);

    boolean isNull(int index);
}
