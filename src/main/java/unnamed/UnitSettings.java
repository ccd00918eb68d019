package unnamed;

import com.bradevan.view.common.MeasureUnit;

import java.util.Locale;

/** The units the user picked for weight and for height/length. */
public interface UnitSettings {

    /** Locale that values are formatted in: the app's current default. */
    static Locale current() {
        return Locale.getDefault();
    }

    MeasureUnit getWeightUnit();

    MeasureUnit getHeightUnit();

    MeasureUnit getMeasureUnit();

    MeasureUnit getUnit();
}
