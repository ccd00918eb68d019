/*
 * Keeps telemetry bookkeeping in a SQLite database opened through the schema manager, which must
 * be a SQLiteOpenHelper. getDb gives the writable handle that runInTransaction and the
 * dropped-event counter use, and findTransportContextId looks up a context's row. Dropped counts
 * are kept as one row per log source and reason, summed across calls. The pending queue is
 * separate from the database and is guarded by the instance lock that submit and removeFirst
 * share.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The SQLite store of telemetry events waiting to be uploaded (transport runtime's
 * SQLiteEventStore): transport contexts, their events, and counts of dropped events. It also
 * keeps a small queue of pending work items (submit/removeFirst).
 */
public final class EventStore {
    /** Wall-clock time source. */
    public static final class Clock {
        /**
         * Returns wall-clock milliseconds, which can jump when the device clock is changed.
         */
        public long getTime() {
            return System.currentTimeMillis();
        }
    }

    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");

    public final FeatureFlag wallClockFlag;
    public final FeatureFlag uptimeClockFlag;
    public final EventStoreConfig config;
    public final EventSource schemaManager;
    public final ValueProvider4 namespaceProvider;
    public final Clock clock = new Clock();
    private final ArrayDeque<Object> pending = new ArrayDeque<>();

    public EventStore(FeatureFlag wallClockFlag, FeatureFlag uptimeClockFlag, EventStoreConfig config, EventSource schemaManager, ValueProvider4 namespaceProvider) {
        this.wallClockFlag = wallClockFlag;
        this.uptimeClockFlag = uptimeClockFlag;
        this.config = config;
        this.schemaManager = schemaManager;
        this.namespaceProvider = namespaceProvider;
    }

    public SQLiteDatabase getDb() {
        // getWritableDatabase opens or creates the database on first use, and the cast fails if
        // schemaManager is not a SQLiteOpenHelper.
        return ((SQLiteOpenHelper) (Object) schemaManager).getWritableDatabase();
    }

    public SQLiteDatabase getDatabase() {
        return getDb();
    }

    /**
     * Closing the helper closes its database, and a later getDb call opens it again.
     */
    public void close() {
        ((SQLiteOpenHelper) (Object) schemaManager).close();
    }

    /** Runs task inside one transaction on the database and returns what it returns. */
    public Object runInTransaction(EventStoreTask task) {
        // If the task throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // work back before the exception propagates. On success, the commit happens before the
        // result reaches the caller.
        SQLiteDatabase db = getDb();
        db.beginTransaction();
        try {
            Object result = task.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** The row id of the transport context, or null when it has none yet. */
    public static Long findTransportContextId(SQLiteDatabase db, TransportContext context) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> args = new ArrayList<>();
        args.add(context.backendName);
        // Priority is matched by its ordinal, so reordering the priority constants would stop
        // matching rows already stored.
        args.add(String.valueOf(context.priority.ordinal()));
        // Null extras need "is null" because "= ?" never matches a SQL NULL. Non-null extras match
        // only if they were stored with the same Base64 encoding.
        if (context.extras != null) {
            selection.append(" and extras = ?");
            args.add(Base64.encodeToString(context.extras, Base64.DEFAULT));
        } else {
            selection.append(" and extras is null");
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, selection.toString(), args.toArray(new String[0]), null, null, null);
        try {
            // Only the first matching row is read.
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** The ids as an SQL list, for example "(1, 2, 3)". */
    public static String joinIds(Iterable ids) {
        // Ids 1, 2, 3 give "(1,2,3)" with no spaces, and no ids give "()".
        StringBuilder sb = new StringBuilder("(");
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next());
            if (iterator.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append(')').toString();
    }

    /** Adds count to the dropped events of logSource for reason. */
    public void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource) {
        recordDroppedEvent(count, reason.getNumber(), logSource);
    }

    public void recordDroppedEvent(long count, LogEventDropReason reason, String logSource) {
        recordDroppedEvent(count, reason.code, logSource);
    }

    private void recordDroppedEvent(long count, int reasonCode, String logSource) {
        SQLiteDatabase db = getDb();
        String[] args = {logSource, Integer.toString(reasonCode)};
        // Works as a two-step upsert: it checks for the (source, reason) row, then adds to that
        // row or inserts a new one. For example, 5 drops followed by 3 drops for the same pair
        // leave events_dropped_count at 8.
        Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        try {
            if (cursor.getCount() > 0) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count + " WHERE log_source = ? AND reason = ?", args);
            } else {
                ContentValues values = new ContentValues();
                values.put("log_source", logSource);
                values.put("reason", reasonCode);
                values.put("events_dropped_count", count);
                db.insert("log_event_dropped", null, values);
            }
        } finally {
            cursor.close();
        }
    }

    /** Queues a work item. */
    public synchronized void submit(Object item) {
        pending.addLast(item);
    }

    /** Drops the count oldest queued items. */
    public synchronized void removeFirst(int count) {
        // The loop stops early once the queue is empty, so a count above the queue's size clears
        // it, and a zero or negative count removes nothing.
        for (int i = 0; i < count && !pending.isEmpty(); i++) {
            pending.removeFirst();
        }
    }
}
