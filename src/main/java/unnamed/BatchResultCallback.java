package unnamed;

import java.util.Set;

/**
 * Saves a batch of group ids, then runs completion.
 */
public class BatchResultCallback implements ResultCallback, ResultCallback2 {
    public final ActionRunnable completion;
    public final WorkerProvider workerProvider;

    public BatchResultCallback(WorkerProvider workerProvider, ActionRunnable completion) {
        this.workerProvider = workerProvider;
        this.completion = completion;
    }

    @Override
    public final void onResult(Object result) {

        Set groupIds = (Set)result;
        // An empty set runs completion at once without touching the store. Otherwise completion
        // runs, on the worker provider, after the save.
        if (!groupIds.isEmpty()) {
            AssetDataRepository store = workerProvider.getDatabase();
            store.saveCollectionThenNotify(groupIds, new DeferredAction2(24, this, completion));
        } else {
            completion.onComplete();
        }

    }
}
