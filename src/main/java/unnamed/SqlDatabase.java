package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The database as a migration sees it: plain SQL, queries and row writes on the open
 * SupportSQLiteDatabase.
 */
public final class SqlDatabase {
    public final SupportSQLiteDatabase delegate;

    public SqlDatabase(SupportSQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    public void execSql(String sql) {
        delegate.execSQL(sql);
    }

    public Cursor query(String sql, Object... args) {
        return delegate.query(sql, args);
    }

    /** Answers the new row id, or -1 when the conflict algorithm skipped the row. */
    public long insert(String table, int conflictAlgorithm, ContentValues values) {
        return delegate.insert(table, conflictAlgorithm, values);
    }

    public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs) {
        return delegate.update(table, conflictAlgorithm, values, whereClause, whereArgs);
    }
}
