package unnamed;

import com.bradevan.view.common.MeasureUnit;

/**
 * The measure unit of a predefined measurement kind, following the user's unit settings: mode 12
 * is the length unit (feet and inches measured in inches), 13 the weight unit (stones measured in
 * pounds), 14 percentage, and any other mode points.
 */
public final class PreferredUnit {

    public final int mode;

    public PreferredUnit(int mode) {
        this.mode = mode;
    }

    public MeasureUnit getMeasureUnit() {
        switch (mode) {
            case 12: {
                final MeasureUnit unit = ((UnitProviderImpl) Modules.getInstance(UnitProvider2.class)).getLengthUnit();
                return MeasureUnit.FEET_AND_INCH.equals(unit) ? MeasureUnit.INCH : unit;
            }
            case 13: {
                final MeasureUnit unit = ((UnitProviderImpl) Modules.getInstance(UnitProvider2.class)).getWeightUnit();
                return MeasureUnit.STONES.equals(unit) ? MeasureUnit.POUNDS : unit;
            }
            case 14:
                return MeasureUnit.PERCENTAGE;
            default:
                return MeasureUnit.POINTS;
        }
    }
}
