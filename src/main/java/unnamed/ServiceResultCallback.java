package unnamed;

import android.content.Context;

public class ServiceResultCallback implements ResultCallback2 {
    public final ActionRunnable callback;

    public final int[] ids;

    public final Context context;

    public final LastWeighInWidget owner;

    public ServiceResultCallback(LastWeighInWidget owner, int[] ids, Context context, ActionRunnable callback) {
        this.owner = owner;
        this.ids = ids;
        this.context = context;
        this.callback = callback;
    }

    /**
     * The result must be a GoalProgress, or the cast throws. The updater gets both this callback
     * and the progress.
     */
    @Override
    public final void onResult(Object result) {
        GoalProgress progress = (GoalProgress) result;
        // getClass() here only forces a NullPointerException when owner is null.
        this.owner.getClass();
        WeightStore weightStoreService = (WeightStore) Modules.getInstance(WeightStore.class);
        // The widget update runs when the weight store finishes its asynchronous load, not within
        // this call.
        LastWeightWidgetUpdater updater = new LastWeightWidgetUpdater(this, progress);
        ((WeightStoreProvider) weightStoreService).loadAsync(updater);
    }
}
