/*
 * Sort key for PredefinedMeasurementTypeUnit values that returns their rank field; any other
 * object type throws ClassCastException.
 */
package unnamed;

import com.bradevan.data.entities.PredefinedMeasurementTypeUnit;

import java.util.function.ToIntFunction;

public final class UnitSortKeyFunction implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        return ((PredefinedMeasurementTypeUnit) obj).rank;
    }
}
