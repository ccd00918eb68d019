package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a query whose placeholders take the given ids in order, and answers the first column of
 * every row as a Long.
 */
public final class IdListQuery implements Callback7 {
    public final String sql;
    public final List ids;

    public IdListQuery(String sql, List ids) {
        this.sql = sql;
        this.ids = ids;
    }

    @Override
    public final Object transform(Object obj) {
        final DbStatement statement = ((SqliteDatabase) obj).prepare(sql);
        try {
            for (int i = 0; i < ids.size(); i++) {
                statement.bindLong(i + 1, ((Long) ids.get(i)).longValue());
            }
            final var result = new ArrayList<Long>();
            while (statement.step()) {
                result.add(statement.isNull(0) ? null : statement.getLong(0));
            }
            return result;
        } finally {
            statement.close();
        }
    }
}
