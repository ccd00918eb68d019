package unnamed;

import android.content.Context;

import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.entities.WeightNumberType;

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
        // The widget shows the progress's current entry, as the number type the user chose.
        LastWeightWidgetUpdater updater = new LastWeightWidgetUpdater(this, progress);
        WeightNumberType numberType = ((WeightServiceImpl) Modules.getInstance(WeightService.class)).getDisplayedWeightType();
        updater.accept(progress.currentEntry != null ? progress.currentEntry : WeightEntry.EMPTY, numberType);
    }
}
