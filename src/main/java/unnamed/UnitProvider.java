/*
 * Exposes a single MeasureUnit getter for whatever implements it.
 */
package unnamed;

import com.bradevan.view.common.MeasureUnit;

public interface UnitProvider {


    MeasureUnit getMeasureUnit();
}
