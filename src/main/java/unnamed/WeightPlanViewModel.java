package unnamed;

import android.content.Context;
import android.content.Intent;

import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.activities.WeightPlanOnboardingActivity;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.entities.weight_plan.WeightPlanOnboardingScreenKey;

import java.time.LocalDate;
import java.util.List;

/**
 * The weight-plan wizard's module (keys Refreshable and OnboardingPresenter): the plan being built
 * is the one goalState of WeightPlanPresenter (its targetWeight is the user's height in cm, its
 * startWeight the plan's target weight in kg). Its screens observe it.
 */
public class WeightPlanViewModel extends WeightPlanPresenter {
    public final Context context;

    public WeightPlanViewModel(Context context) {
        this.context = context;
    }

    /**
     * Starts a new plan from the user's data, as the wizard opens: the latest weight entry, the
     * profile's height and the units, and the active goal's start, target, pace and checkpoints when
     * there is one. Without a goal a user below BMI 18.5 gains, others lose, towards the edge of the
     * healthy range (or 5% of the weight while no height is known); the pace and checkpoints are the
     * plan's defaults. Every step starts unchanged. Reads the database: call it off the main thread.
     * Returns false while there is no weight entry to plan from.
     */
    public final boolean start(GoalProgress progress) {
        final List<WeightEntry> entries = GoalDataSourceBase.loadEntries();
        if (entries.isEmpty()) {
            return false;
        }
        final WeightEntry current = entries.get(entries.size() - 1);
        final Float profileHeight = ((ExportCache) Modules.getInstance(HeightStore.class)).getHeight();
        final Float height = profileHeight != null && profileHeight > 0f ? profileHeight : WeightGoalState.DEFAULT.targetWeight;
        final UnitProviderImpl units = (UnitProviderImpl) Modules.getInstance(UnitProvider.class);
        final MeasureUnit weightUnit = units.getWeightUnit();
        final Goal goal = progress == null ? null : progress.goal;
        final GoalObjective objective = goal != null ? goal.getObjective()
                : BmiUtils.calculateBmi(current.getWeight(), height) < 18.5f ? GoalObjective.GAIN_WEIGHT : GoalObjective.LOSE_WEIGHT;
        final boolean lose = GoalObjective.LOSE_WEIGHT.equals(objective);
        float target;
        if (goal != null) {
            target = goal.getTargetWeight();
        } else {
            final Pair2 ideal = Objects2.computeIdealRange(profileHeight,
                    Objects2.computeRange(height, current.getWeight(), weightUnit, lose), weightUnit, lose);
            final float edge = ideal == null ? current.getWeight() : (Float) (lose ? ideal.second : ideal.first);
            target = lose ? Math.min(edge, current.getWeight() * 0.95f) : Math.max(edge, current.getWeight() * 1.05f);
        }
        final float pace = goal != null && goal.getPace() != null ? goal.getPace()
                : AchievementClientBase.getWeightConversionFactor(weightUnit, lose);
        goalState = new WeightGoalState(goal != null, height, units.getHeightUnit(), weightUnit, target,
                progress == null ? null : progress.startEntry, current, pace,
                goal != null ? goal.getNumberOfCheckpoints() : -1, objective);
        heightChanged = false;
        targetChanged = false;
        paceChanged = false;
        checkpointsChanged = false;
        return true;
    }

    public final boolean isGaining() {
        return GoalObjective.GAIN_WEIGHT.equals(goalState.objective);
    }

    public final boolean isLosing() {
        return GoalObjective.LOSE_WEIGHT.equals(goalState.objective);
    }

    /** The plan's chart draws a losing curve (falling line). */
    public final boolean isEnabled() {
        return isLosing();
    }

    /** The target lies in the healthy range for the user's height (always, when none is known). */
    public final boolean isRecommendedTarget() {
        final Pair2 ideal = goalState.getIdealRange();
        return ideal == null || (goalState.startWeight >= (Float) ideal.first && goalState.startWeight <= (Float) ideal.second);
    }

    /** The checkpoint count is the one the plan suggests. */
    public final boolean isRecommendedCheckpoints() {
        return goalState.getWeightIndex()
                == CursorUtil.defaultIndex(goalState.weightUnit, goalState.startWeight, goalState.currentEntry.getWeight());
    }

    /** The current weight in the user's unit, e.g. "82.0 kg". */
    public final String getCurrentWeightText(Context context) {
        return goalState.weightUnit.formatWithUnit(context, LocaleUtils.getLocale(), goalState.currentEntry.getWeight());
    }

    public final String getTargetWeightText(Context context) {
        return goalState.weightUnit.formatWithUnit(context, LocaleUtils.getLocale(), goalState.startWeight);
    }

    /** The title of the plan's chart: the weight the plan starts from. */
    public final String formatTitle(Context context) {
        return getCurrentWeightText(context);
    }

    /** The plan's target weight in the user's unit, the label of the goal chart's target. */
    public final String goalWeightLabel(Context context) {
        return getTargetWeightText(context);
    }

    /**
     * The end of the week the target is reached at the planned weekly pace, from the latest weigh-in,
     * as the Plan tab dates it.
     */
    public final LocalDate targetDate() {
        return AchievementClientBase.computeNextWeighInDate(goalState.currentEntry.getWeight(), goalState.startWeight, goalState.weeklyGoal,
                goalState.currentEntry.getDate(), ((DayList) Modules.getInstance(ReminderDaysModule.class)).getWeighInDay(), isLosing());
    }

    /** The planner wizard on this plan: at the target weight step for metric units, else at the first screen. */
    public final Intent plannerIntent(Context context, String source) {
        return new Intent(context, WeightPlanOnboardingActivity.class).putExtra("SOURCE", source)
                .putExtra("FIRST_SCREEN_KEY", goalState.isMetric ? WeightPlanOnboardingScreenKey.SCREEN_5 : WeightPlanOnboardingScreenKey.SCREEN_1);
    }

    /** The goal chart shows the goal once the plan has a start (an entry it counts from). */
    public final boolean shouldShowGoal() {
        return goalState.startEntry != null;
    }
}
