/*
 * Chains a second lookup after a challenge result arrives. A query for the challenge's kind is
 * queued on the database's serial executor, and a ChallengeQueryCallback bound to the host
 * forwards the loaded kind to the wrapped callback.
 */
package unnamed;

import com.bradevan.data.entities.challenges.Challenge;

public class ChallengeKindResultListener implements ResultCallback2 {
    public final ResultCallback2 callback;
    public final ChallengeDetailHost provider;

    public ChallengeKindResultListener(ChallengeDetailHost host, ResultCallback2 callback) {
        this.provider = host;
        this.callback = callback;
    }

    @Override // unnamed.ResultCallback2
    public final void onResult(Object entity) {
        // entity must be a Challenge, otherwise the cast throws ClassCastException.
        long id = ((Challenge) entity).getKind().getId();
        ChallengeDetailHost host = this.provider;
        host.getHolder();
        ChallengeQueryCallback loadCallback = new ChallengeQueryCallback(host, this.callback);
        // The shared PurchasesServiceHolder instance must be a DatabaseManager for this cast to
        // succeed.
        DatabaseManager database = (DatabaseManager) PurchasesServiceHolder.getInstance();
        // loads the challenge kind by id and hands the result to the callback
        DatabaseExecutor.runOnSerialExecutorWithCallback(new QueryTask(database, id, 0)::query, loadCallback);
    }
}
