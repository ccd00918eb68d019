/*
 * Turns a day number delivered through onResult into a CalendarModel and passes it to the wrapped
 * callback. It draws on the challenge day settings, the calendar limits and a date fixed at
 * construction.
 */
package unnamed;

import java.time.LocalDate;

public class ResultBuilderCallback implements ResultCallback2 {

    public final ChallengeDay2 settings;
    public final Challenge2 calendar;
    public final LocalDate date;
    public final ResultCallback2 callback;
    public final ChallengeRow filter;

    public ResultBuilderCallback(ChallengeCalendarPresenter presenter, ChallengeDay2 settings, Challenge2 calendar, LocalDate date, ResultCallback2 callback, ChallengeRow filter) {
        this.settings = settings;
        this.calendar = calendar;
        this.date = date;
        this.callback = callback;
        this.filter = filter;
    }

    @Override
    public final void onResult(Object calendarDataMode) {
        SizeConstraints sizeHints;
        ChallengeDay2 challengeDay2 = this.settings;
        DetailState dateDetails;
        // Non-Integer input fails with ClassCastException, and null fails with
        // NullPointerException on unboxing.
        int day = ((Integer) calendarDataMode).intValue();
        // Size hints are built only when filtering is on and the day is past 1; otherwise the
        // shared SizeConstraints.instance is used. Example: day 3, targetDay 10, 30 max days and a
        // daysBetween of 4 give flags 2, minWidth 3, minHeight 10, size 30 and offset 5.
        if (challengeDay2.isFilterEnabled() && day > 1) {
            int n = day - 1;
            int from = day;
            int to = challengeDay2.targetDay;
            Challenge2 dateBounds = this.calendar;
            int numberOfDays = dateBounds.limits.getMaxNumberOfDays();
            // One is added to the DateTimeFormatUtils.daysBetween result between the calendar's
            // max date and the stored date.
            int daysBetween = DateTimeFormatUtils.daysBetween(dateBounds.limits.getMaxDate(), this.date) + 1;
            sizeHints = new SizeConstraints();
            sizeHints.flags = n;
            sizeHints.minWidth = from;
            sizeHints.minHeight = to;
            sizeHints.size = numberOfDays;
            sizeHints.offset = daysBetween;
        } else {
            sizeHints = SizeConstraints.instance;
        }
        // Details carry the day and month only when adding is allowed; otherwise DetailState.EMPTY
        // is used.
        if (challengeDay2.canAdd()) {
            int calendarId = day;
            int month = challengeDay2.getMonth();
            DetailInfo data = new DetailInfo();
            data.value = month;
            dateDetails = new DetailState();
            dateDetails.day = calendarId;
            dateDetails.info = data;
        } else {
            dateDetails = DetailState.EMPTY;
        }
        // Filtering counts as active only when it is enabled and at least one filter is set.
        boolean isFilterActive = challengeDay2.isFilterEnabled() && !challengeDay2.filters.isEmpty();
        boolean hasLabelRestriction = challengeDay2.hasLabelRestriction();
        boolean canAdd = challengeDay2.canAdd();
        ChallengeRow inputMode = this.filter;
        CalendarModel calendarModel = new CalendarModel(isFilterActive, inputMode, hasLabelRestriction, canAdd, dateDetails, sizeHints);
        this.callback.onResult(calendarModel);
    }
}
