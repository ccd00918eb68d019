package unnamed;

/** The index of a result column by name, or -1 when the statement has none. */
public final class ColumnLookup {
    private ColumnLookup() {
    }

    public static int indexOf(DbStatement statement, String name) {
        return StatementUtil.getColumnIndex(statement, name);
    }
}
