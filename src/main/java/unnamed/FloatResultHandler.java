/*
 * Handles a Float result by starting a progress load from the ProgressRepository module. The
 * loaded progress is delivered to a callback that is bound to the environment's setup fragment and
 * context, together with a progress callback that carries this handler and the Float.
 */
package unnamed;

import android.content.Context;

public class FloatResultHandler implements ResultCallback2 {
    public final GoalProgress callback;
    public final WeightGoalEnvironment environment;

    public FloatResultHandler(WeightGoalEnvironment weightGoalEnvironment, GoalProgress progress) {
        this.environment = weightGoalEnvironment;
        this.callback = progress;
    }

    @Override
    public final void onResult(Object obj) {
        // The cast throws ClassCastException for any non-Float result, while a null result passes
        // through as a null Float.
        Float f = (Float) obj;
        WeightGoalEnvironment weightGoalEnvironment = this.environment;
        WeightPlanSetupFragment weightPlanSetupFragment = weightGoalEnvironment.setupFragment;
        Context context = weightGoalEnvironment.context;
        // Keeps a reference to this handler and the value, so the later progress callback can
        // reach both the stored GoalProgress and the Float.
        WeightProgressCallback weightProgressCallback = new WeightProgressCallback(this, f);
        WeightGoalResultCallback weightGoalResultCallback = new WeightGoalResultCallback(weightPlanSetupFragment, weightProgressCallback, context);
        ((ProgressService) ((ProgressRepository) Modules.getInstance(ProgressRepository.class))).loadProgress(weightGoalResultCallback);
    }
}
