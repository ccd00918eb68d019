/*
 * Mutable holder for a date, a day of week, a unit, a number type, a progress value and an enabled
 * flag, with a shared INSTANCE created at class load; the public constructor still allows separate
 * objects.
 */
package unnamed;

import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.entities.WeightNumberType;

import java.time.DayOfWeek;
import java.time.LocalDate;

public final class DisplayState {
    public static final DisplayState INSTANCE;

    public WeightNumberType numberType;
    public LocalDate date;
    public GoalProgress weightValue;
    public DayOfWeek dayOfWeek;
    public MeasureUnit unit;
    public boolean enabled;

    static {
        INSTANCE = new DisplayState();
    }

    public DisplayState() {
    }
}
