/*
 * Supplies the weight-plan setup screen's planner card and the modules the screen depends on;
 * goalPaceType starts at GOAL_PACE.
 */
package unnamed;

import android.content.Context;

import com.bradevan.R;
import com.bradevan.view.common.Emoji;
import com.bradevan.view.data.weight_plan.GoalPaceType;

import java.util.Arrays;
import java.util.List;

public class WeightPlanSetupFragment extends MainThreadDispatcher implements WeightPlanScreen {
    public static final int DEFAULT_VALUE = 0;
    
    public GoalPaceType goalPaceType = GoalPaceType.GOAL_PACE;

    /**
     * Creates the card that invites the user to open the weight planner.
     *
     * @param isGoalLosing True, if goal is to lose weight.
     */
    public static PlannerCardItem createPlannerCard(Context context, boolean isGoalLosing) {
        // The body picks the losing or gaining recommendation text, then appends a non-breaking
        // space and the flexed-biceps emoji, so the emoji never wraps onto a line by itself.
        return new PlannerCardItem(
                context.getString(R.string.set_your_weight_plan_today),
                CommonUtils2.formatText(
                        new StringBuilder(
                                context.getString(
                                        isGoalLosing ? R.string.get_your_healthy_weight_goal_recommendation : R.string.get_your_healthy_weight_goal_recommendation_gaining
                                )
                        )
                                .append(Character.valueOf('\u00a0'))
                                .append(Emoji.FLEXED_BICEPS)
                                .toString()
                ),
                context.getString(R.string.open_planner),
                "plan_screen_open_planner"
        );
    }

    @Override
    public final List getRequiredModules() {
        // Five modules, each fetched from the Modules registry on every call: the plan service,
        // the account service, the unit provider, the module from getPlanModule and the reminder
        // days module.
        Product2[] register = {
                (WeightPlanService) Modules.getInstance(WeightPlanService.class),
                (AccountService) Modules.getInstance(AccountService.class),
                (UnitProvider2) Modules.getInstance(UnitProvider2.class),
                this.getPlanModule(),
                (ReminderDaysModule) Modules.getInstance(ReminderDaysModule.class)
        };

        return Arrays.asList(register);
    }

    /** The modules it depends on are the ones it observes. */
    @Override
    public final List getSources() {
        // Each call builds a fresh list, because getRequiredModules creates a new array every
        // time.
        return getRequiredModules();
    }
}
