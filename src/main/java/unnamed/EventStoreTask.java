/*
 * Saves log events into SQLite tables, reads them back, builds upload metrics and loads weight
 * entries, with each instance running one body picked by kind. Saving writes or reuses a
 * transport_contexts row, then inserts the event row, any payload chunks and the metadata rows,
 * all keyed by the new event id. Reading reverses that split by joining chunks in sequence order.
 * The get fallback ties the two halves of storing together: it builds a kind 7 instance, hands it
 * to the store's transaction runner and then asks the scheduler to run for that context.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlin.coroutines.CoroutineContext;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.bradevan.data.database.Database_Impl;
import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.assets.AssetType;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Bundles several small callbacks into one class. The kind field picks the body that runs, and
 * owner, payload and extra carry that body's arguments. Their types differ per kind and are cast
 * where used. apply runs kinds 7 and 8 and falls back to the metrics build; get runs 1 and 2 and
 * falls back to publishing an event; onPurchasesUpdated and
 * onComplete ignore kind.
 */
public final class EventStoreTask implements Function, Supplier, TaskListener {
    /**
     * Third argument: a TransportContext for kinds 7 and 8, the end date for kind 1, a
     * ClientMetricsBuilder for the apply fallback and a LogEvent for the get fallback.
     */
    public final Object extra;
    // Selects which of the bundled tasks this instance runs.
    public final int kind;
    /**
     * The EventStore for every apply body, a DatabaseManager for kind 1 and an EventPublisher for
     * the get fallback.
     */
    public final Object owner;
    /**
     * A LogEvent for kind 7, the caller's result ArrayList for kind 8, the drop-count HashMap for
     * the apply fallback, the start date for kind 1 and a TransportContext for the get fallback.
     */
    public final Object payload;

    /**
     * Nothing is checked here, so arguments of the wrong type for the chosen kind only fail with a
     * ClassCastException when the body runs.
     */
    public EventStoreTask(Object owner, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public Object apply(Object obj) {
        // Held once because kind 7 records it when the store is full and the fallback maps stored
        // reason code 2 to it.
        LogEventDropped.Reason cacheFull = LogEventDropped.Reason.CACHE_FULL;
        switch (this.kind) {
            case 7: {
                EventStore eventStore = (EventStore) this.owner;
                LogEvent logEvent = (LogEvent) this.payload;
                EncodedPayload encodedPayload = logEvent.encodedPayload;
                String transportName = logEvent.transportName;
                TransportContext transportContext = (TransportContext) extra;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                Integer zero = 0;
                // Database size is page_size times page_count, e.g. 4096 × 1000 = 4,096,000 bytes;
                // at or above the configured limit nothing is written, one drop is counted for the
                // transport name and -1 is returned.
                long pageCount = eventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSize = eventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                EventStoreConfig config = eventStore.config;
                Long l;
                if (dbSize >= config.maxStorageSizeInBytes) {
                    eventStore.recordLogEventDropped(1L, cacheFull, transportName);
                    l = -1L;
                } else {
                    // An existing context row is reused; otherwise one is inserted with
                    // next_request_ms 0 and any extras stored as Base64 text with default flags.
                    Long findTransportContextId = EventStore.findTransportContextId(sQLiteDatabase, transportContext);
                    long longValue;
                    if (findTransportContextId != null) {
                        longValue = findTransportContextId;
                    } else {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("backend_name", transportContext.backendName);
                        contentValues.put("priority", Integer.valueOf(PriorityMapper.toInt(transportContext.priority)));
                        contentValues.put("next_request_ms", zero);
                        byte[] extras = transportContext.extras;
                        if (extras != null) {
                            contentValues.put("extras", Base64.encodeToString(extras, 0));
                        }
                        // The new row id becomes the event's context_id.
                        longValue = sQLiteDatabase.insert("transport_contexts", null, contentValues);
                    }
                    int maxBlobByteSizePerRow = config.maxBlobByteSizePerRow;
                    byte[] bArr = encodedPayload.bytes;
                    // A payload exactly equal to the limit still counts as inline.
                    boolean z = bArr.length <= maxBlobByteSizePerRow;
                    ContentValues contentValues2 = new ContentValues();
                    contentValues2.put("context_id", Long.valueOf(longValue));
                    contentValues2.put("transport_name", transportName);
                    contentValues2.put("timestamp_ms", Long.valueOf(logEvent.timestampMs));
                    contentValues2.put("uptime_ms", Long.valueOf(logEvent.uptimeMs));
                    contentValues2.put("payload_encoding", encodedPayload.encoding.name);
                    contentValues2.put("code", logEvent.code);
                    contentValues2.put("num_attempts", zero);
                    contentValues2.put("inline", Boolean.valueOf(z));
                    // Non-inline events keep an empty payload column, so their bytes exist only in
                    // event_payloads.
                    contentValues2.put("payload", z ? bArr : new byte[0]);
                    contentValues2.put("product_id", logEvent.productId);
                    contentValues2.put("pseudonymous_id", logEvent.pseudonymousId);
                    contentValues2.put("experiment_ids_clear_blob", logEvent.experimentIdsClearBlob);
                    contentValues2.put("experiment_ids_encrypted_blob", logEvent.experimentIdsEncryptedBlob);
                    // This id links every chunk and metadata row written below.
                    long insert = sQLiteDatabase.insert("events", null, contentValues2);
                    if (!z) {
                        // Payloads larger than one row are split into numbered chunks.
                        int ceil = (int) Math.ceil((double) bArr.length / maxBlobByteSizePerRow);
                        for (int i2 = 1; i2 <= ceil; i2++) {
                            byte[] copyOfRange = Arrays.copyOfRange(bArr, (i2 - 1) * maxBlobByteSizePerRow, Math.min(i2 * maxBlobByteSizePerRow, bArr.length));
                            ContentValues contentValues3 = new ContentValues();
                            contentValues3.put("event_id", Long.valueOf(insert));
                            contentValues3.put("sequence_num", Integer.valueOf(i2));
                            contentValues3.put("bytes", copyOfRange);
                            sQLiteDatabase.insert("event_payloads", null, contentValues3);
                        }
                    }
                    // Each metadata entry becomes one event_metadata row, with key and value cast
                    // to String.
                    for (Iterator iterator = Collections.unmodifiableMap(logEvent.metadata).entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        ContentValues contentValues4 = new ContentValues();
                        contentValues4.put("event_id", Long.valueOf(insert));
                        contentValues4.put("name", (String) entry.getKey());
                        contentValues4.put("value", (String) entry.getValue());
                        sQLiteDatabase.insert("event_metadata", null, contentValues4);
                    }
                    l = insert;
                }
                return l;
            }
            case 8: {
                // Cursor columns are read by index: 0 id, 1 transport name, 2 timestamp, 3 uptime,
                // 4 encoding, 5 inline payload, 6 code, 7 inline flag, 8 product id, 9
                // pseudonymous id, 10 and 11 experiment blobs; results go into the caller's list
                // and null is returned.
                EventStore eventStore = (EventStore) this.owner;
                ArrayList events = (ArrayList) this.payload;
                TransportContext transportContext = (TransportContext) extra;
                Cursor cursor = (Cursor) obj;
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    TransportEventBuilder builder = new TransportEventBuilder();
                    builder.metadata = new HashMap<>();
                    String transportName = cursor.getString(1);
                    // A null transport name calls Errors.throwNullPointer and ends the loop, so
                    // later rows are not read.
                    if (transportName == null) {
                        Errors.throwNullPointer("Null transportName");
                        break;
                    }
                    builder.transportName = transportName;
                    builder.timestampMs = cursor.getLong(2);
                    builder.uptimeMs = cursor.getLong(3);
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A null encoding name falls back to EventStore.DEFAULT_ENCODING.
                        Encoding encoding = encodingName == null ? EventStore.DEFAULT_ENCODING : new Encoding(encodingName);
                        byte[] blob = cursor.getBlob(5);
                        builder.encodedPayload = new EncodedPayload(encoding, blob);
                    } else {
                        String encodingName = cursor.getString(4);
                        Encoding encoding = encodingName == null ? EventStore.DEFAULT_ENCODING : new Encoding(encodingName);
                        // Ordering by sequence_num makes the join below match the split made in
                        // kind 7.
                        Cursor payloadCursor = eventStore.getDb()
                                .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                        byte[] bytes;
                        try {
                            ArrayList chunks = new ArrayList<>();
                            int totalLength = 0;
                            // The chunks are read once to sum their lengths and size the array,
                            // then copied in order, e.g. 1000, 1000 and 500 bytes land at offsets
                            // 0, 1000 and 2000 of a 2500-byte array.
                            while (payloadCursor.moveToNext()) {
                                byte[] blob = payloadCursor.getBlob(0);
                                chunks.add(blob);
                                totalLength += blob.length;
                            }
                            bytes = new byte[totalLength];
                            int offset = 0;
                            for (int index = 0; index < chunks.size(); index++) {
                                byte[] chunk = (byte[]) chunks.get(index);
                                System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            // Closed in finally so the chunk cursor is released even if a read
                            // throws.
                            payloadCursor.close();
                        }
                        builder.encodedPayload = new EncodedPayload(encoding, bytes);
                    }
                    // Optional columns are set only when not NULL, leaving the builder's defaults
                    // otherwise.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6);
                    }
                    if (!cursor.isNull(8)) {
                        builder.productId = cursor.getInt(8);
                    }
                    if (!cursor.isNull(9)) {
                        builder.pseudonymousId = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        builder.experimentIdsClearBlob = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        builder.experimentIdsEncryptedBlob = cursor.getBlob(11);
                    }
                    LogEvent logEvent = builder.build();
                    // Pairs the rebuilt event with its row id and the context passed in extra.
                    events.add(new PersistedEvent(eventId, transportContext, logEvent));
                }
                return null;
            }
            default: {
                // Cursor rows are (log source, reason code, count); drops are grouped per source
                // into the map, one LogSourceMetrics per map key is added to the builder's list,
                // and the time window, storage figures and namespace are filled before the result
                // is built.
                EventStore eventStore = (EventStore) this.owner;
                HashMap droppedByLogSource = (HashMap) this.payload;
                ClientMetricsBuilder metricsBuilder = (ClientMetricsBuilder) extra;
                ArrayList logSourceMetricsList = (ArrayList) metricsBuilder.logSourceMetricsList;
                Cursor cursor = (Cursor) obj;
                while (cursor.moveToNext()) {
                    String logSource = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    LogEventDropped.Reason reason = LogEventDropped.Reason.REASON_UNKNOWN;
                    // Codes 1 to 6 map to named reasons; 0 stays REASON_UNKNOWN, and any other
                    // code, e.g. 9, logs a warning and also stays REASON_UNKNOWN.
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = cacheFull;
                        } else if (reasonCode == 3) {
                            reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = LogEventDropped.Reason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = LogEventDropped.Reason.SERVER_ERROR;
                        } else {
                            Logging.warn("SQLiteEventStore",
                                    "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                    reasonCode);
                        }
                    }
                    long count = cursor.getLong(2);
                    // The first row for a source creates its list and later rows append, so two
                    // rows for the same source give one list of two entries.
                    if (!droppedByLogSource.containsKey(logSource)) {
                        droppedByLogSource.put(logSource, new ArrayList<>());
                    }
                    ((List) droppedByLogSource.get(logSource)).add(LogEventDropped.newBuilder().setEventsDroppedCount(count).setReason(reason).build());
                }
                // Iterates the whole map, so entries the caller had already put there are reported
                // too, not only rows from this cursor.
                for (Map.Entry entry : (Set<Map.Entry>) droppedByLogSource.entrySet()) {
                    int defaultValue = LogSourceMetrics.DEFAULT_VALUE;
                    new ArrayList<>();
                    String logSource = (String) entry.getKey();
                    List dropped = Collections.unmodifiableList((List) entry.getValue());
                    logSourceMetricsList.add(new LogSourceMetrics(logSource, dropped));
                }
                long now = eventStore.clock.getTime();
                SQLiteDatabase database = eventStore.getDb();
                // The window runs from the stored last_metrics_upload_ms to the store clock's
                // current time.
                database.beginTransaction();
                TimeWindow timeWindow;
                try {
                    Cursor stateCursor = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            new String[0]);
                    try {
                        stateCursor.moveToNext();
                        long lastUpload = stateCursor.getLong(0);
                        timeWindow = TimeWindow.newBuilder().setStartMs(lastUpload).setEndMs(now).build();
                    } finally {
                        stateCursor.close();
                    }
                    // Marking success before endTransaction lets it commit; if the query throws,
                    // endTransaction still runs and the exception propagates.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                metricsBuilder.timeWindow = timeWindow;
                // Size is computed the same way as in kind 7, but the limit comes from
                // EventStoreConfig.DEFAULT rather than the store's own config.
                long pageCount = eventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSize = eventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                long maxSize = EventStoreConfig.DEFAULT.maxStorageSizeInBytes;
                StorageMetrics storageMetrics = new StorageMetrics(dbSize, maxSize);
                metricsBuilder.globalMetrics = new GlobalMetrics(storageMetrics);
                metricsBuilder.appNamespace = (String) eventStore.namespaceProvider.get();
                // The metrics list is wrapped as unmodifiable in the returned object.
                return new ClientMetrics((TimeWindow) metricsBuilder.timeWindow, Collections.unmodifiableList(logSourceMetricsList),
                        (GlobalMetrics) metricsBuilder.globalMetrics, (String) metricsBuilder.appNamespace);
            }
        }
    }

    @Override
    public Object get() {
        Asset asset = null;
        switch (this.kind) {
            case 1: {
                // Kind 1 passes both dates as year, month and day integers to the DAO query and
                // converts each returned adapter to a weight entry.
                DatabaseManager manager = (DatabaseManager) this.owner;
                LocalDate start = (LocalDate) this.payload;
                LocalDate end = (LocalDate) extra;
                WeightEntriesDao weightEntryDao = manager.database.getWeightEntryDao();
                Collection weightEntryAdaptersByDateWithinRangeNotDeleted = (List) weightEntryDao.__db.performBlocking(true, false,
                        new DateRangeQuery(start.getYear(), start.getMonthValue(), start.getDayOfMonth(), end.getYear(), end.getMonthValue(), end.getDayOfMonth()));
                ArrayList arrayList = new ArrayList<>();
                // A null query result yields an empty list rather than null.
                if (weightEntryAdaptersByDateWithinRangeNotDeleted != null) {
                    for (WeightEntryAdapter adapter : (Collection<WeightEntryAdapter>) weightEntryAdaptersByDateWithinRangeNotDeleted) {
                        arrayList.add(adapter.toWeightEntry());
                    }
                }
                return arrayList;
            }
            default: {
                // Stores the event through a kind 7 instance, then schedules work for its context.
                EventPublisher publisher = (EventPublisher) this.owner;
                TransportContext context = (TransportContext) this.payload;
                LogEvent event = (LogEvent) extra;
                EventStore eventStore = publisher.eventStore;
                Priority2 priority = context.priority;
                // Level 3 is Android's DEBUG level.
                if (Log.isLoggable("TRuntime." + "SQLiteEventStore", 3)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Storing event with priority=");
                    sb.append(priority);
                }
                // The store is owner, the event payload and the context extra, matching what kind
                // 7 casts them to.
                Object runInTransaction = eventStore.runInTransaction(new EventStoreTask(eventStore, event, context, 7));
                ((Long) runInTransaction).getClass();
                // Scheduling happens after storing, even when kind 7 returned -1 because the store
                // was full.
                publisher.scheduler.schedule(context, 1, false);
                return null;
            }
        }
    }
}
