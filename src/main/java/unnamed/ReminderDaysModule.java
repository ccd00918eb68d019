package unnamed;

import java.time.DayOfWeek;
import java.util.List;

/**
 * The week as the user set it up: its first day (setting "start of the week") and its days in
 * that order.
 */
public interface ReminderDaysModule extends Product2 {
    DayOfWeek getFirstDayOfWeek();

    DayOfWeek getDayOfWeek();

    /** The seven days (DayOfWeek values 1 = Monday .. 7 = Sunday) starting with the first day. */
    List getDays();
}
