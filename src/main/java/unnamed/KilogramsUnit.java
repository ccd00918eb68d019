package unnamed;

import android.content.Context;

import com.bradevan.view.common.MeasureUnit;

/** The "weight" option of the BMI mode selector: named after the shown weight unit (kg, lb, st). */
public final class KilogramsUnit implements Selectable {
    public final BmiModeSelector selector;
    public final PhotoItem2 data;

    public KilogramsUnit(BmiModeSelector selector, PhotoItem2 data) {
        this.selector = selector;
        this.data = data;
    }

    @Override
    public final String getName(Context context) {
        return context.getString(((MeasureUnit) data.second).nameRes);
    }
}
