package unnamed;

import com.bradevan.view.common.MeasureUnit;

/**
 * Joins a weight step of the onboarding to its picker and unit selector: a picked value (in the
 * display unit) is stored in kg through applyValue, and a picked unit becomes the preferred
 * weight unit and rebuilds the picker.
 */
public final class WeightPickerMapper implements NumberConsumer, SelectionListener {
    public final OnboardingWeightFragment fragment;

    public WeightPickerMapper(OnboardingWeightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Number number) {
        final MeasureUnit unit = ((UnitSettings) fragment.preferences).getWeightUnit();
        fragment.applyValue(number.floatValue() * unit.factor);
    }

    @Override
    public void onSelectionChanged(Selectable selectable) {
        ((SettingsProvider) fragment.preferences).setWeightUnit((MeasureUnit) selectable);
        fragment.updatePicker();
    }
}
