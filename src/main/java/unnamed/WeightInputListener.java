package unnamed;

import com.bradevan.R;

/**
 * The weight input of the weight-plan wizard's target-weight step: a tap on the capsule opens the
 * weight picker; a picked weight becomes the goal's start weight and the step redraws.
 */
public final class WeightInputListener {
    public final WeightPlanScreen5Fragment fragment;

    public WeightInputListener(WeightPlanScreen5Fragment fragment) {
        this.fragment = fragment;
    }

    public final void openInput() {
        fragment.weightInputWatcher.setRequest(new PickerRequest(3, new PickerTexts(fragment.getString(R.string.goal_weight),
                fragment.getString(R.string.save), true), ((WeightPlanPresenter) fragment.navigator).weightInput));
        fragment.weightInputWatcher.loadData();
    }

    public final void onWeightPicked(float weightKg) {
        final WeightPlanPresenter presenter = (WeightPlanPresenter) fragment.navigator;
        final WeightGoalState state = presenter.goalState.withStartWeight(weightKg);
        // As with the slider, a new target drops the picked checkpoint count for the plan's default.
        presenter.goalState = new WeightGoalState(state.isMetric, state.targetWeight, state.heightUnit, state.weightUnit,
                state.startWeight, state.startEntry, state.currentEntry, state.weeklyGoal, -1, state.objective);
        presenter.targetChanged = true;
        presenter.refresh();
    }
}
