package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A Room-style database: its open helper, whether it was closed, and transactions over it.
 */
public class FlowRef {
    /** Whether the database was closed. */
    public static final class CloseState {
        public final Object closed = new AtomicBoolean(false);
    }

    public final SupportSQLiteOpenHelper openHelper;
    public final CloseState closeState = new CloseState();
    public Object trackingConfig;

    public FlowRef(SupportSQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    public final boolean isOpen() {
        return !((AtomicBoolean) this.closeState.closed).get() && this.openHelper.getWritableDatabase().isOpen();
    }

    public final boolean inTransaction() {
        return this.openHelper.getWritableDatabase().inTransaction();
    }

    public final void close() {
        if (((AtomicBoolean) this.closeState.closed).compareAndSet(false, true)) {
            this.openHelper.close();
        }
    }

    /** Runs the call in a transaction and returns its result. */
    public final Object fetch(Function0 call) {
        SupportSQLiteDatabase db = this.openHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            Object result = call.invoke();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
