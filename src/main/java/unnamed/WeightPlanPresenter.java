package unnamed;

import android.content.Context;

import com.bradevan.data.entities.GoalObjective;
import com.bradevan.view.entities.BmiCategory;

import java.util.Collections;
import java.util.List;

/**
 * The state of the weight-plan wizard (module keys Refreshable and OnboardingPresenter, through
 * WeightPlanViewModel): the goal being planned, the weight input of the current step and which
 * steps the user changed.
 * Its screens observe it and redraw on refresh.
 */
public class WeightPlanPresenter extends MainThreadDispatcher implements Refreshable, OnboardingPresenter {
    public WeightGoalState goalState = WeightGoalState.DEFAULT;
    /** The weight picked on the current step: the start weight, within the goal's range. */
    public WeightPickerValue weightInput;
    /** Which steps the user changed (height, target weight, pace, checkpoints), for their analytics. */
    public boolean heightChanged;
    public boolean targetChanged;
    public boolean paceChanged;
    public boolean checkpointsChanged;

    @Override
    public final List getSources() {
        return Collections.emptyList();
    }

    /** Recomputes the weight input from the goal and tells the screens to redraw. */
    public final void refresh() {
        final Pair2 range = goalState.getRange();
        weightInput = new WeightPickerValue(goalState.weightUnit, (Float) range.first, (Float) range.second,
                goalState.startWeight, goalState.getIdealRange());
        newToken();
    }

    /** The current weight is below the healthy range (BMI 18.5) at the plan's height. */
    public final boolean isUnderweight() {
        return BmiCategory.fromBmi(BmiUtils.calculateBmi(goalState.currentEntry.getWeight(), goalState.targetWeight)).ordinal()
                < BmiCategory.NORMAL.ordinal();
    }

    public final boolean isLoseWeight() {
        return GoalObjective.LOSE_WEIGHT.equals(goalState.objective);
    }

    /** The picked weight lies in the recommended range (always, when there is none). */
    public final boolean isWeightValid() {
        final Pair2 recommended = weightInput.getRecommendedRange();
        return recommended == null
                || (weightInput.value >= (Float) recommended.first && weightInput.value <= (Float) recommended.second);
    }

    /** The picked weight in the user's unit, e.g. "72.5 kg". */
    public final String getWeightText(Context context) {
        return weightInput.unit.formatWithUnit(context, LocaleUtils.getLocale(), weightInput.value);
    }
}
