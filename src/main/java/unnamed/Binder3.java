package unnamed;

/** Receives the bound arguments of a SqlQuery, positions 1-based. */
public interface Binder3 {
    void bindLong(int index, long value);

    void bindDouble(double value, int index);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    void bindNull(int index);
}
