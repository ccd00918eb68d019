/*
 * Rebinds and reloads the weight or height input of the BMI calculator activity, reached through
 * the presenter's callback. It passes a dialog title, a save button label, and a picker value
 * built from the user's unit and the activity's current value.
 */
package unnamed;

import com.bradevan.R;
import com.bradevan.view.activities.BmiCalculatorActivity;

/**
 * Opens the picker of a BMI calculator row: index 0 the weight, 1 the height, each starting at the
 * calculator's current value in the user's unit.
 */
public final class InputRowHandler {
    public final WeightHeightPresenter presenter;
    public final int index;

    public InputRowHandler(WeightHeightPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    public final void onRowClicked() {
        // Requires presenter.callback to be a RequestContext whose target is the BMI calculator
        // activity; otherwise the casts throw.
        final BmiCalculatorActivity activity = (BmiCalculatorActivity) ((RequestContext) presenter.callback).target;
        final SettingsProvider units = (SettingsProvider) Modules.getInstance(UnitProvider2.class);
        // Only 0 selects weight; any other index opens the height picker.
        if (index == 0) {
            activity.weightInput.bind(new TaggedHolder(3, new DialogTexts(activity.getString(R.string.weight),
                    activity.getString(R.string.save), true),
                    new WeightPickerValue(units.getWeightUnit(), null, null, activity.weight)));
            activity.weightInput.loadData();
        } else {
            activity.heightInput.bind(new TaggedHolder(3, new DialogTexts(activity.getString(R.string.select_height),
                    activity.getString(R.string.save), true),
                    AppHelpers.createMeasureConfig(units.getHeightUnit(), activity.height)));
            activity.heightInput.loadData();
        }
    }
}
