package unnamed;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.bradevan.view.activities.UnitsActivity;
import com.bradevan.view.common.MeasureUnit;

import java.util.List;
import java.util.Locale;

/**
 * A unit row of the units screen was checked: the other rows of its group are unchecked, the
 * unit becomes the preferred weight unit ("weight") or height and length unit ("height"), and
 * the change is logged.
 */
public final class UnitCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final UnitsActivity activity;
    public final List buttons;
    public final MeasureUnit unit;
    public final String unitType;
    public final FinishActivityAction onUnitChanged;

    public UnitCheckedListener(UnitsActivity activity, List buttons, MeasureUnit unit, String unitType, FinishActivityAction onUnitChanged) {
        this.activity = activity;
        this.buttons = buttons;
        this.unit = unit;
        this.unitType = unitType;
        this.onUnitChanged = onUnitChanged;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        for (Object other : buttons) {
            if (other != button) {
                ((RadioButton) other).setChecked(false);
            }
        }
        final SettingsProvider settings = (SettingsProvider) activity.unitSettings;
        if ("weight".equals(unitType)) {
            settings.setWeightUnit(unit);
        } else {
            settings.setHeightUnit(unit);
        }
        final Bundle bundle = new Bundle();
        bundle.putString("type", unitType);
        bundle.putString("name", unit.name().toLowerCase(Locale.ROOT));
        AppUtils3.logBundleEvent(bundle, "unit_changed");
    }
}
