package unnamed;

/**
 * Finds result columns of a prepared query by name, before or while stepping it.
 */
public final class StatementUtil {

    private StatementUtil() {
    }

    /**
     * The index of the column, or -1 when the result has none of that name. A name given with
     * backticks, or a column named `name` in the result, matches too.
     */
    public static int getColumnIndex(DbStatement statement, String name) {
        final String[] columns = statement.getColumnNames();
        for (int i = 0; i < columns.length; i++) {
            if (name.equals(columns[i])) {
                return i;
            }
        }
        final String quoted = "`" + name + "`";
        for (int i = 0; i < columns.length; i++) {
            if (quoted.equals(columns[i]) || columns[i].equals("`" + name.replace("`", "") + "`")) {
                return i;
            }
        }
        return -1;
    }

    public static int getColumnIndexOrThrow(DbStatement statement, String name) {
        final int index = getColumnIndex(statement, name);
        if (index >= 0) {
            return index;
        }
        final String[] columns = statement.getColumnNames();
        throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: " + String.join(", ", columns));
    }
}
