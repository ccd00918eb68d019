package unnamed;

import com.bradevan.view.common.MeasureUnit;

/**
 * Told the picked height number and the picked height unit of a height picker: the BMI tab's
 * HeightPickerController or the height step of the weight-plan wizard.
 */
public final class HeightSelectionListener implements NumberConsumer, SelectionListener {
    public final Object owner;

    public HeightSelectionListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Number number) {
        if (owner instanceof HeightPickerController) {
            ((HeightPickerController) owner).onHeightPicked(number);
        } else {
            ((WeightPlanScreen4Fragment) owner).onHeightPicked(number);
        }
    }

    @Override
    public final void onSelectionChanged(Selectable selectable) {
        if (owner instanceof HeightPickerController) {
            ((HeightPickerController) owner).onUnitSelected((MeasureUnit) selectable);
        } else {
            ((WeightPlanScreen4Fragment) owner).onHeightUnitSelected((MeasureUnit) selectable);
        }
    }
}
