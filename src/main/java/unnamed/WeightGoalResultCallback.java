/*
 * Turns a weight goal progress result into the card sent to the wrapped callback: the planner
 * setup card, a goal-reached card, or an empty item.
 */
package unnamed;

import android.content.Context;

import com.bradevan.R;
import com.bradevan.data.entities.Goal;
import com.bradevan.view.common.Emoji;

public class WeightGoalResultCallback implements ResultCallback2 {
    public final WeightPlanSetupFragment presenter;
    public final ResultCallback2 callback;
    public final Context context;

    public WeightGoalResultCallback(WeightPlanSetupFragment presenter, ResultCallback2 callback, Context context) {
        this.presenter = presenter;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onResult(Object value) {
        GoalProgress goalProgress = (GoalProgress) value;
        Goal weightGoalParams = goalProgress.goal;
        // A missing goal counts as losing weight, so createPlannerCard then receives true.
        boolean losingWeight = weightGoalParams == null || weightGoalParams.isLosingWeight();
        boolean hasGoal = goalProgress.hasGoal();
        Context context = this.context;
        ResultCallback2 callback = this.callback;
        // Checks run in this order: no goal, goal reached, plan feature disabled, goal without a
        // pace. The first, third and fourth each send the planner setup card, and only a goal that
        // passes all four yields PlannerCardItem.EMPTY.
        if (!hasGoal) {
            callback.onResult(WeightPlanSetupFragment.createPlannerCard(context, losingWeight));
            return;
        }
        if (goalProgress.isGoalReached()) {
            int i = WeightPlanSetupFragment.DEFAULT_VALUE;
            // The headline is the congratulations text wrapped with an exclamation mark, then a
            // non-breaking space, the confetti emoji, a newline and the goal-reached text, all run
            // through processEmojiText.
            String emoji = context.getString(R.string.string_with_exclamation_mark, new Object[]{context.getString(R.string.congratulations)}) + '\u00a0' + Emoji.CONFETTI + '\n' + context.getString(R.string.goal_reached);
            String whatSNext = context.getString(R.string.weight_whats_next_explanation);
            int i2 = R.string.set_new_goal;
            String setNewGoal = context.getString(i2);
            callback.onResult(new PlannerCardItem(CommonUtils2.processEmojiText(emoji), whatSNext, setNewGoal, "plan_screen_set_new_goal"));
            return;
        }
        this.presenter.getClass();
        if (!((Account2) Modules.getInstance(AccountService.class)).isPlanEnabled()) {
            callback.onResult(WeightPlanSetupFragment.createPlannerCard(context, losingWeight));
            return;
        }
        if (weightGoalParams.getPace() == null) {
            callback.onResult(WeightPlanSetupFragment.createPlannerCard(context, losingWeight));
            return;
        }
        callback.onResult(PlannerCardItem.EMPTY);
    }
}
