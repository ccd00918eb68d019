package unnamed;

import android.database.Cursor;
import android.database.DatabaseUtils;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Arrays;

/**
 * A prepared statement over a SupportSQLiteDatabase. Values are bound by 1-based index. For a
 * query, the first step (or a column lookup) runs it and each step moves to the next row, answering
 * whether there is one; any other statement runs on step and answers false.
 */
public final class SupportStatement implements DbStatement {
    public final SupportSQLiteDatabase db;
    public final String sql;
    public final boolean isQuery;
    public Object[] bindings = new Object[0];
    public Cursor cursor;

    public SupportStatement(SupportSQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
        final int type = DatabaseUtils.getSqlStatementType(sql.trim());
        this.isQuery = type == DatabaseUtils.STATEMENT_SELECT || type == DatabaseUtils.STATEMENT_PRAGMA;
    }

    private void bind(int index, Object value) {
        // A query already run with the old values runs again with the new ones on the next step.
        reset();
        if (index > bindings.length) {
            bindings = Arrays.copyOf(bindings, index);
        }
        bindings[index - 1] = value;
    }

    @Override
    public void bindLong(int index, long value) {
        bind(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        bind(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        bind(index, value);
    }

    @Override
    public void bindText(int index, String value) {
        bind(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        bind(index, value);
    }

    @Override
    public void bindNull(int index) {
        bind(index, null);
    }

    /** Drops the values bound past index count. */
    public void keepBindings(int count) {
        if (bindings.length > count) {
            bindings = Arrays.copyOf(bindings, count);
        }
    }

    @Override
    public void clearBindings() {
        bindings = new Object[0];
    }

    private Cursor openCursor() {
        if (cursor == null) {
            cursor = db.query(new SimpleSQLiteQuery(sql, bindings));
        }
        return cursor;
    }

    @Override
    public boolean step() {
        if (isQuery) {
            return openCursor().moveToNext();
        }
        executeUpdate();
        return false;
    }

    public boolean next() {
        return step();
    }

    public boolean moveToNext() {
        return step();
    }

    /** Runs a statement that returns no rows and answers the number of rows it changed. */
    public int executeUpdate() {
        final SupportSQLiteStatement statement = db.compileStatement(sql);
        try {
            SimpleSQLiteQuery.bind(statement, bindings);
            return statement.executeUpdateDelete();
        } finally {
            try {
                statement.close();
            } catch (Exception ignored) {
            }
        }
    }

    /** Runs an INSERT and answers the new row id, or -1 when no row was inserted. */
    public long executeInsert() {
        final SupportSQLiteStatement statement = db.compileStatement(sql);
        try {
            SimpleSQLiteQuery.bind(statement, bindings);
            return statement.executeInsert();
        } finally {
            try {
                statement.close();
            } catch (Exception ignored) {
            }
        }
    }

    public void execute() {
        step();
    }

    @Override
    public int getColumnCount() {
        return openCursor().getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        return openCursor().getColumnName(index);
    }

    @Override
    public String[] getColumnNames() {
        return openCursor().getColumnNames();
    }

    @Override
    public long getLong(int index) {
        return cursor.getLong(index);
    }

    @Override
    public int getInt(int index) {
        return cursor.getInt(index);
    }

    @Override
    public double getDouble(int index) {
        return cursor.getDouble(index);
    }

    @Override
    public String getText(int index) {
        return cursor.getString(index);
    }

    @Override
    public String getString(int index) {
        return cursor.getString(index);
    }

    @Override
    public byte[] getBlob(int index) {
        return cursor.getBlob(index);
    }

    @Override
    public boolean isNull(int index) {
        return cursor.isNull(index);
    }

    /** Ends the current run so the next step runs the statement again with the bindings kept. */
    @Override
    public void reset() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }

    @Override
    public void close() {
        reset();
    }
}
