package unnamed;

import android.content.Context;

/**
 * Where the plan tab's curve is built: the tab's context, its plan module (which also formats the
 * curve's weights) and the callback that shows the built curve with its legend.
 */
public final class WeightGoalEnvironment {
    public final Context context;
    public final WeightPlanSetupFragment setupFragment;
    public final WeightPlanSetupFragment formatter;
    public final ResultCallback2 resultCallback;

    public WeightGoalEnvironment(Context context, WeightPlanSetupFragment setupFragment, ResultCallback2 resultCallback) {
        this.context = context;
        this.setupFragment = setupFragment;
        this.formatter = setupFragment;
        this.resultCallback = resultCallback;
    }
}
