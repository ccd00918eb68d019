/*
 * Delivers a query result to the handler only while the cache version it was based on is still
 * current. Otherwise it runs the query again and checks once more, giving up after ten rounds.
 */
package unnamed;

import com.bradevan.data.entities.MeasurementType;

public final class RepeatingQueryCallback implements ResultCallback2 {
    public final HandlerHolder listener;
    public final int attempt;
    public final RequestPair query;
    public final long lastVersion;

    public RepeatingQueryCallback(HandlerHolder listener, int attempt, RequestPair query, long lastVersion) {
        this.listener = listener;
        this.attempt = attempt;
        this.query = query;
        this.lastVersion = lastVersion;
    }

    @Override // unnamed.ResultCallback2
    public final void onResult(Object result) {
        HandlerHolder handlerHolder = this.listener;
        RequestPair requestPair = this.query;
        int attempt = this.attempt;
        // Once attempt reaches 10, the result is delivered as it is, after logging the query and
        // recording an exception, so constant version changes cannot loop forever.
        if (attempt >= 10) {
            AppUtils3.logTimedEvent(requestPair.toString());
            AppUtils3.recordException(new RuntimeException("Query has been repeated too many times. Should not happen!"));
            handlerHolder.deliver(requestPair, result);
            return;
        }
        long currentVersion = ((VersionedCache) handlerHolder.source).version;
        // A changed version means the result may be stale, so the query is queued again on the
        // serial database executor with attempt + 1 and the current version as the new baseline.
        // Attempt 0 with lastVersion 5 and cache version 6 re-queries as attempt 1, expecting 6.
        if (this.lastVersion != currentVersion) {
            RepeatingQueryCallback retry = new RepeatingQueryCallback(handlerHolder, attempt + 1, requestPair, currentVersion);
            int offset = AssetDataRepository.DEFAULT_OFFSET;
            DatabaseManager databaseManager = (DatabaseManager) PurchasesServiceHolder.getInstance();
            databaseManager.getClass();
            DatabaseExecutor.runOnSerialExecutorWithCallback(new QueryRequest(databaseManager, MeasurementType.class), retry);
            return;
        }
        handlerHolder.deliver(requestPair, result);
    }
}
