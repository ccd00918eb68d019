package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bradevan.R;
import com.bradevan.data.entities.Goal;

/**
 * Builds the description of a More screen item in the background and hands the text to the
 * callback on the main thread. Kind 1: the weight goal, "target weight" of the active goal, or "Not set".
 */
public final class SettingsTask implements Runnable {
    public final SettingsSourceImpl settings;
    public final ResultCallback callback;
    public final Context context;
    public final int kind;

    public SettingsTask(SettingsSourceImpl settings, ResultCallback callback, Context context, int kind) {
        this.settings = settings;
        this.callback = callback;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((AssetDataRepository) ((WeightStore) Modules.getInstance(StoreModule.class)).getRepository())
                .fetchInitialState(result -> {
                    final Goal goal = (Goal) result;
                    final String text;
                    if (goal == null || Goal.EMPTY.equals(goal)) {
                        text = context.getString(R.string.not_set);
                    } else {
                        text = ((UnitProviderImpl) (UnitProvider2) Modules.getInstance(UnitProvider2.class))
                                .getWeightUnit()
                                .formatWithUnit(context, LocaleUtils.getCurrentLocale(), goal.getTargetWeight());
                    }
                    new Handler(Looper.getMainLooper()).post(() -> callback.onResult(text));
                });
    }
}
