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
        // Without a goal (null progress) or a weigh-in, every widget shows the empty layout.
        if (progress == null || progress.currentEntry == null) {
            for (int id : ids) {
                owner.updateWidget(id, LastWeighInWidget.buildViews(id, context));
            }
            callback.onComplete();
            return;
        }
        // The widget shows the entry of the number type the user chose, as the weight tab does.
        LoadResultCallback.loadShownEntry(progress.goal.isLosingWeight(), new LastWeightWidgetUpdater(this, progress));
    }
}
