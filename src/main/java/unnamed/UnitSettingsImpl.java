package unnamed;

import android.content.Context;

import com.bradevan.view.common.MeasureUnit;

/** The unit settings with the context to label them in: weight unit first, length unit second. */
public final class UnitSettingsImpl extends SettingsProvider {
    /** A unit as labelled for reports. */
    public static final class UnitLabel {
        public final MeasureUnit unit;
        public final int labelRes;

        public UnitLabel(MeasureUnit unit) {
            this.unit = unit;
            this.labelRes = unit.fullNameRes;
        }
    }

    public final Context context;

    public UnitSettingsImpl() {
        this.context = AppPreferences.appContext;
    }

    public UnitLabel getPrimaryUnit() {
        return new UnitLabel(getWeightUnit());
    }

    public UnitLabel getSecondaryUnit() {
        return new UnitLabel(getLengthUnit());
    }
}
