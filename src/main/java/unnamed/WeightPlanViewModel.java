package unnamed;

import android.content.Context;

import com.bradevan.data.entities.GoalObjective;

import java.time.LocalDate;

/**
 * The weight-plan wizard's module (key Refreshable): the plan being built (uiState) and which of
 * its steps the user changed, for the analytics of each step. Its screens observe it.
 */
public class WeightPlanViewModel extends WeightPlanPresenter {
    public final Context context;
    public WeightPlanUiState uiState;
    public boolean heightChanged;
    public boolean targetChanged;
    public boolean paceChanged;
    public boolean checkpointsChanged;

    /** The wizard starts from the default goal: its height, units, current weight and pace. */
    public WeightPlanViewModel(Context context) {
        this.context = context;
        final WeightGoalState goal = WeightGoalState.DEFAULT;
        this.uiState = new WeightPlanUiState(goal.targetWeight, goal.heightUnit, goal.weightUnit, goal.currentEntry,
                goal.startWeight, goal.weeklyGoal, goal.objective, -1, null, java.time.DayOfWeek.MONDAY);
    }

    public final boolean isGaining() {
        return GoalObjective.GAIN_WEIGHT.equals(uiState.objective);
    }

    public final boolean isLosing() {
        return GoalObjective.LOSE_WEIGHT.equals(uiState.objective);
    }

    /** The plan's chart draws a losing curve (falling line). */
    public final boolean isEnabled() {
        return isLosing();
    }

    /** The target lies in the healthy range for the user's height (always, when none is known). */
    public final boolean isRecommendedTarget() {
        final ValuePair<Float, Float> ideal = uiState.getIdealRange();
        return ideal == null || (uiState.targetWeight >= ideal.first && uiState.targetWeight <= ideal.second);
    }

    /** The checkpoint count is the one the plan suggests. */
    public final boolean isRecommendedCheckpoints() {
        return uiState.getWeightIndex()
                == CursorUtil.defaultIndex(uiState.weightUnit, uiState.targetWeight, uiState.currentEntry.getWeight());
    }

    /** The current weight in the user's unit, e.g. "82.0 kg". */
    public final String getCurrentWeightText(Context context) {
        return uiState.weightUnit.formatWithUnit(context, LocaleUtils.getLocale(), uiState.currentEntry.getWeight());
    }

    public final String getTargetWeightText(Context context) {
        return uiState.weightUnit.formatWithUnit(context, LocaleUtils.getLocale(), uiState.targetWeight);
    }

    /** The title of the plan's chart: the weight the plan starts from. */
    public final String formatTitle(Context context) {
        return getCurrentWeightText(context);
    }

    /** The goal's target weight in the user's unit, the label of the goal chart's target. */
    public final String goalWeightLabel(Context context) {
        return goalState.weightUnit.formatWithUnit(context, LocaleUtils.getLocale(), goalState.targetWeight);
    }

    /** The day the goal is reached at the planned weekly pace, counted from today. */
    public final LocalDate targetDate() {
        final float distance = Math.abs(goalState.currentEntry.getWeight() - goalState.targetWeight);
        return LocalDate.now().plusWeeks((long) Math.ceil(distance / goalState.weeklyGoal));
    }

    /** The goal chart shows the goal once the plan has a start (an entry it counts from). */
    public final boolean shouldShowGoal() {
        return goalState.startEntry != null;
    }
}
