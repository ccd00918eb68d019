package com.bradevan.data.entities;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import org.parceler.Parcel;

import unnamed.Logger3;
import unnamed.Modules;
import unnamed.ReminderDaysModule;

/**
 * A date-range that includes a whole week. The start-date is the first day of week and the end-date is
 * the last day of the week.
 */
@Parcel
public class Week extends DateRange {

    public Week(LocalDate from, LocalDate to) {
        super(from, to);
        // Only logs; the instance is still built, so a range of any other length gets through.
        if (getNumberOfDays() != 7) {
            // this class assumes that the number of days is always 7.
            Logger3.logError("Date range is not correct for a week. Should not happen!");
        }
    }

    /**
     * Creates the week-instance that contains the given date. The week starts on the configured
     * first day of week.
     */
    public static Week from(LocalDate dateFromWeek) {
        final ReminderDaysModule module = Modules.getInstance(ReminderDaysModule.class);
        final DayOfWeek firstDayOfWeek = module.getFirstDayOfWeek();
        // Example with Monday as the first day: a Wednesday moves back to that week's Monday, and
        // a Monday stays put.
        final LocalDate from = dateFromWeek.with(TemporalAdjusters.previousOrSame(firstDayOfWeek));
        // Monday minus one wraps to Sunday, so a Wednesday gives the following Sunday. The week
        // always spans Monday to Sunday.
        final LocalDate to = dateFromWeek.with(TemporalAdjusters.nextOrSame(firstDayOfWeek.minus(1)));
        return new Week(from, to);
    }

    /**
     * Creates a week-instance for the current date.
     * @see #from(LocalDate)
     */
    public static Week now() {
        return Week.from(LocalDate.now());
    }

    /**
     * Both ends move by whole weeks, so the week stays seven days long and starts on the same
     * weekday.
     */
    public Week minusWeeks(int weeks) {
        return new Week(getFrom().minusWeeks(weeks), getTo().minusWeeks(weeks));
    }


    public Week plusWeeks(int weeks) {
        return new Week(getFrom().plusWeeks(weeks), getTo().plusWeeks(weeks));
    }
}
