package unnamed;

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
        fragment.weightInputWatcher.loadData();
    }

    public final void onWeightPicked(float weightKg) {
        final WeightPlanPresenter presenter = (WeightPlanPresenter) fragment.navigator;
        presenter.goalState = presenter.goalState.withStartWeight(weightKg);
        presenter.targetChanged = true;
        presenter.refresh();
    }
}
