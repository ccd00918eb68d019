package unnamed;

import com.bradevan.view.common.MeasureUnit;

/**
 * Unit settings kept in the preferences: the preferred weight unit (kilograms by default) and the
 * preferred length unit, used for height (centimetres by default). A change is told to the
 * observers (the widgets, the custom measurement screen).
 */
public class UnitProviderImpl extends MainThreadObservable implements UnitProvider2, UnitSettings {

    public final MeasureUnit getWeightUnit() {
        return MeasureUnit.fromValue(AppPreferences.get(AppPreferences.preferredWeightMeasureUnit));
    }

    public final void setWeightUnit(MeasureUnit unit) {
        AppPreferences.put(AppPreferences.preferredWeightMeasureUnit, unit.value);
        notifyObservers(sequence.incrementAndGet());
    }

    public final MeasureUnit getLengthUnit() {
        return MeasureUnit.fromValue(AppPreferences.get(AppPreferences.preferredLengthMeasureUnit));
    }

    public final MeasureUnit getHeightUnit() {
        return getLengthUnit();
    }

    public final void setHeightUnit(MeasureUnit unit) {
        AppPreferences.put(AppPreferences.preferredLengthMeasureUnit, unit.value);
        notifyObservers(sequence.incrementAndGet());
    }

    /** The weight unit: entries, goals and weight texts are shown in it. */
    @Override
    public final MeasureUnit getMeasureUnit() {
        return getWeightUnit();
    }

    public final MeasureUnit getUnit() {
        return getWeightUnit();
    }

    public final MeasureUnit getWeight() {
        return getWeightUnit();
    }

    public final MeasureUnit currentSettings() {
        return getWeightUnit();
    }

    public final MeasureUnit getWeightFormatter() {
        return getWeightUnit();
    }

    /** The unit that names the unit system in the menu: the weight unit. */
    public final MeasureUnit getUnitSystem() {
        return getWeightUnit();
    }

    /** The length unit, shown after the unit system. */
    public final MeasureUnit getPreferredUnit() {
        return getLengthUnit();
    }
}
