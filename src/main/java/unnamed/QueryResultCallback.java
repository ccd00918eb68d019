/*
 * Logs the server subscription query result, casts it to ServerResult, and passes it unchanged to
 * the wrapped callback.
 */
package unnamed;

public class QueryResultCallback implements ResultCallback2 {
    public final ResultCallback2 resultCallback2;

    /**
     * The query client is not kept; only the callback is stored.
     */
    public QueryResultCallback(PurchaseQueryClient purchaseQueryClient, ResultCallback2 callback) {
        this.resultCallback2 = callback;
    }

    @Override
    public final void onResult(Object result) {
        ServerResult serverResponse = (ServerResult) result;
        AppLog.logErrorAndTrack("Query subscription on server FINISHED with " + serverResponse);
        resultCallback2.onResult(serverResponse);
    }
}
