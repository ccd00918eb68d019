/*
 * Works out the first day of the week and lists the week from that day. Every getter here returns
 * the same value as getFirstDayOfWeek.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The first day of the week comes from the setting START_OF_THE_WEEK_DAY (a DayOfWeek value);
 * while it is unset (-1) the locale's first day is used.
 */
public class ReminderDaysModuleImpl implements ReminderDaysModule {

    public ReminderDaysModuleImpl() {
    }

    @Override
    public DayOfWeek getFirstDayOfWeek() {
        final int stored = AppPreferences.get(AppPreferences.startOfTheWeekDay);
        // Any stored value outside 1..7, such as the unset -1, falls through to the default
        // locale's first day.
        if (stored >= 1 && stored <= 7) {
            return DayOfWeek.of(stored);
        }
        return WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
    }

    @Override
    public DayOfWeek getDayOfWeek() {
        return getFirstDayOfWeek();
    }

    public DayOfWeek currentSetting() {
        return getFirstDayOfWeek();
    }

    public DayOfWeek getStartOfWeek() {
        return getFirstDayOfWeek();
    }

    public DayOfWeek getWeekStart() {
        return getFirstDayOfWeek();
    }

    @Override
    public ArrayList getDays() {
        final ArrayList<Integer> days = new ArrayList<>(7);
        final DayOfWeek first = getFirstDayOfWeek();
        // plus wraps past Sunday. With Sunday (7) first, the list is 7, 1, 2, 3, 4, 5, 6.
        for (int i = 0; i < 7; i++) {
            days.add(first.plus(i).getValue());
        }
        return days;
    }
}
