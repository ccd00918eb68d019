package unnamed;

import com.bradevan.view.activities.BmiCalculatorActivity;

/** Opens the picker of a BMI calculator row: index 0 the weight, 1 the height. */
public final class InputRowHandler {
    public final WeightHeightPresenter presenter;
    public final int index;

    public InputRowHandler(WeightHeightPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    public final void onRowClicked() {
        final BmiCalculatorActivity activity = (BmiCalculatorActivity) ((RequestContext) presenter.callback).target;
        (index == 0 ? activity.weightInput : activity.heightInput).loadData();
    }
}
