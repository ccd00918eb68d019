/*
 * Adapter that forwards each Bindable call to an Android SQLiteProgram, whose parameter indexes
 * start at 1.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteBinder implements Bindable {
    public final SQLiteProgram statement;

    public SqliteBinder(SQLiteProgram sQLiteProgram) {
        this.statement = sQLiteProgram;
    }

    @Override
    public final void bindBlob(int i, byte[] bArr) {
        this.statement.bindBlob(i, bArr);
    }

    @Override
    public final void bindDouble(double d, int i) {
        // Bindable gives the value first, while SQLiteProgram wants the index first, so the
        // arguments are swapped.
        this.statement.bindDouble(i, d);
    }

    @Override
    public final void bindLong(int i, long j) {
        this.statement.bindLong(i, j);
    }

    @Override
    public final void bindNull(int i) {
        this.statement.bindNull(i);
    }

    @Override
    public final void bindString(int i, String str) {
        // Throws NullPointerException on null before binding, so null strings must go through
        // bindNull.
        str.getClass();
        this.statement.bindString(i, str);
    }

    @Override
    public final void clearBindings() {
        this.statement.clearBindings();
    }

    @Override
    public final void close() {
        this.statement.close();
    }
}
