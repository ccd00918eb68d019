package unnamed;

import java.time.DayOfWeek;
import java.util.List;

/**
 * The week module bound to the ReminderDaysModule key: the start of the week (setting or locale)
 * and the user's weigh-in day.
 */
public class DayList extends ReminderDaysModuleImpl {

    public DayList() {
    }

    public DayOfWeek firstDayOfWeek() {
        return getFirstDayOfWeek();
    }

    /**
     * The day the user weighs in: the reminder day when reminders are set to one day of the week,
     * otherwise the first day of the week.
     */
    public DayOfWeek getWeighInDay() {
        final List days = ((PrefsEditorImpl) Modules.getInstance(PrefsEditor.class)).getReminderDays();
        if (days.size() == 1) {
            return (DayOfWeek) days.get(0);
        }
        return getFirstDayOfWeek();
    }

    /** Stores the start of the week the module answers, so it no longer follows the locale. */
    public void save() {
        AppPreferences.put(AppPreferences.startOfTheWeekDay, getFirstDayOfWeek().getValue());
    }
}
