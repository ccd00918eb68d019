package unnamed;

import java.util.Set;

/**
 * Saves a batch of group ids, then runs completion.
 */
public class BatchResultCallback implements ResultCallback {
    public final Callback2 completion;
    public final WorkerProvider workerProvider;

    public BatchResultCallback(WorkerProvider workerProvider, Callback2 completion) {
        this.workerProvider = workerProvider;
        this.completion = completion;
    }

    @Override
    public final void onResult(Object result) {

        Set groupIds = (Set)result;
        // An empty set runs completion at once without touching the store. Otherwise completion
        // runs inside a BatchAction after the save. The cast throws if the store is not a
        // BatchProcessor.
        if (!groupIds.isEmpty()) {
            BatchStore store = workerProvider.get();
            ((BatchProcessor) store).saveCollectionThenNotify(groupIds, new Callback2[]{new BatchAction(24, this, completion)});
        } else {
            completion.onComplete();
        }

    }
}
