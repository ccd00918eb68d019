package unnamed;

import java.time.DayOfWeek;

/**
 * The week module bound to the ReminderDaysModule key: the start of the week (setting or locale).
 */
public class DayList extends ReminderDaysModuleImpl {

    public DayList() {
    }

    public DayOfWeek firstDayOfWeek() {
        return getFirstDayOfWeek();
    }

    /** The first day of the week: goal dates count whole weeks to the week's last day, as Week does. */
    public DayOfWeek getWeighInDay() {
        return getFirstDayOfWeek();
    }

    /** Stores the start of the week the module answers, so it no longer follows the locale. */
    public void save() {
        AppPreferences.put(AppPreferences.startOfTheWeekDay, getFirstDayOfWeek().getValue());
    }
}
