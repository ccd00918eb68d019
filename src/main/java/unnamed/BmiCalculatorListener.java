/*
 * Routes BMI calculator events to the activity: a value change stores weight or height and
 * recomputes the BMI, a close request navigates back, and a mode change saves the new mode code to
 * preferences and asks the presenter from Modules for a new token. Value changes and mode changes
 * each first log an analytics bundle whose "value" entry names the input or the lowercased mode.
 */
package unnamed;

import android.os.Bundle;

import com.bradevan.data.entities.BmiMode;
import com.bradevan.view.activities.BmiCalculatorActivity;

import java.util.Locale;

public final class BmiCalculatorListener implements CalculatorInputListener, BmiModeListener, CalculatorActionListener {
    public final int kind;
    public final BmiCalculatorActivity activity;

    public BmiCalculatorListener(BmiCalculatorActivity bmiCalculatorActivity, int n) {
        this.kind = n;
        this.activity = bmiCalculatorActivity;
    }

    @Override
    public void onValueChanged(float f) {
        int n = this.kind;
        BmiCalculatorActivity bmiCalculatorActivity = this.activity;
        // Only kind 2 means height; kind 0, 1 or any other value falls to the default branch and
        // stores weight.
        switch (n) {
            default: {
                int n2 = 0;
                Bundle bundle = new Bundle();
                bundle.putString("value", "weight");
                AppUtils3.logBundleEvent(bundle, "bmi_calculator_input_changed");
                bmiCalculatorActivity.weight = f;
                bmiCalculatorActivity.updateBmi();
                return;
            }
            case 2: 
        }
        int n3 = 0;
        Bundle bundle = new Bundle();
        bundle.putString("value", "height");
        AppUtils3.logBundleEvent(bundle, "bmi_calculator_input_changed");
        bmiCalculatorActivity.height = f;
        bmiCalculatorActivity.updateBmi();
    }

    @Override
    public void onCloseRequested() {
        this.activity.navigateBack();
    }

    @Override
    public void onBmiModeChanged(BmiMode bmiMode) {
        int n = 0;
        this.activity.presenter.getClass();
        Bundle bundle = new Bundle();
        // Locale.ROOT keeps the lowercasing of the logged mode name independent of the device
        // language.
        bundle.putString("value", bmiMode.name().toLowerCase(Locale.ROOT));
        AppUtils3.logBundleEvent(bundle, "bmi_mode_changed");
        BmiPresenter presenter = (BmiPresenter) Modules.getInstance(BmiPresenter.class);
        presenter.getClass();
        AppPreferences.put(AppPreferences.bmiMode, bmiMode.modeCode);
        presenter.newToken();
    }
}
