package unnamed;

import com.bradevan.data.entities.PredefinedMeasurementTypeUnit;
import com.bradevan.view.activities.CustomMeasurementActivity;

/**
 * The unit chosen on the custom measurement screen (kind 23): a predefined unit, or the custom
 * unit text. The screen keeps the new value and saves or redraws.
 */
public final class UnitSelectionCallback {
    public final int kind;
    public final CustomMeasurementActivity activity;

    public UnitSelectionCallback(int kind, CustomMeasurementActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public void onUnitSelected(PredefinedMeasurementTypeUnit unit) {
        activity.measurement = activity.measurement.withPredefinedUnit(unit);
        activity.applyChange();
    }

    public void onCustomUnitChanged(String text) {
        if (!activity.unitsController.focusState.enabled) {
            return;
        }
        final var current = activity.measurement;
        if (current.getPredefinedUnit() == null && text.equals(current.getCustomUnit())) {
            return;
        }
        activity.measurement = current.withPredefinedUnit(null).withCustomUnit(text);
        activity.applyChange();
    }
}
