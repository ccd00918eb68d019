package unnamed;

import com.bradevan.data.entities.PredefinedMeasurementTypeUnit;

import java.util.Arrays;

/** The click of the predefined unit row at index: that unit becomes the measurement's unit. */
public final class UnitClickCallback {
    public final int index;
    public final UnitsController controller;

    public UnitClickCallback(int index, UnitsController controller) {
        this.index = index;
        this.controller = controller;
    }

    public void onUnitClicked() {
        final var units = Arrays.asList(PredefinedMeasurementTypeUnit.values());
        controller.callback.onUnitSelected(units.get(index));
    }
}
