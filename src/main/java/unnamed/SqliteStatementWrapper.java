/*
 * Wraps an SQLiteStatement. It passes the statement to the SqliteBinder superclass and also keeps
 * its own reference in a field, exposed under the CompiledStatement type.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqliteBinder implements CompiledStatement {
    public final SQLiteStatement sqliteStatement;

    public SqliteStatementWrapper(SQLiteStatement sQLiteStatement) {
        super(sQLiteStatement);
        this.sqliteStatement = sQLiteStatement;
    }
}
