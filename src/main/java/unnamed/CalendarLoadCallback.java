/*
 * Turns a ChallengeStats result into a ChallengeDetailState for one challenge and hands it to the
 * parent request's callback. It builds a header item and a challenge card from the parent's
 * context and today's date. It then lays out a calendar grid in which each day, from the week
 * holding the plan start through the week holding the plan end, becomes a CalendarDay, grouped
 * into seven-day rows. A day's completion comes from the filter's completed dates, and whether it
 * is editable comes from the plan start and today. The callback is called once, after the whole
 * grid is built.
 */
package unnamed;

import android.content.Context;

import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.view.common.Emoji;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Month;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;

public class CalendarLoadCallback implements ResultCallback2 {
    public final CalendarLoadRequest parent;
    public final ChallengeDay2 filter;
    public final Challenge2 input;

    public CalendarLoadCallback(CalendarLoadRequest parent, ChallengeDay2 filter, Challenge2 input) {
        this.parent = parent;
        this.filter = filter;
        this.input = input;
    }

    public final void onResult(Object value) {
        ChallengeStats result = (ChallengeStats)value;
        boolean isNotTodayPlan = !this.filter.isFinished();
        boolean isNotFinished = !this.filter.isFinished();
        boolean isNotOtherPlan = !this.filter.isFinished();
        CalendarLoadRequest parent = this.parent;
        ResultCallback2 callback = parent.callback;
        Challenge2 data = this.input;
        PhotoItem2 label = new PhotoItem2(26, data.challenge, null);
        ChallengeCalendarPresenter presenter = parent.presenter;
        Context context = parent.context;
        LocalDate today = parent.today;
        int index = ChallengeCalendarPresenter.DEFAULT_INDEX;
        // Dereferencing presenter makes a null presenter fail here with NullPointerException
        // before the static card call.
        presenter.getClass();
        ChallengeCardData planData = ChallengeCalendarPresenter.createChallengeCard(context, today, data, this.filter, isNotOtherPlan, isNotTodayPlan, isNotFinished);
        LocalDate currentDate = this.parent.today;
        presenter.getClass();
        // The seven weekdays in display order, from the first day of the week.
        DayOfWeek weekStart0 = ((DayList) Modules.getInstance(DayList.class)).getFirstDayOfWeek();
        ArrayList<DayOfWeek> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(weekStart0.plus(i));
        }
        // Holds the weekday order so the same list later feeds the WeekData header row.
        ListHolder s = new ListHolder();
        s.items = days;
        ArrayList list = new ArrayList();
        Challenge currentPlan = data.challenge;
        LocalDate planStart = currentPlan.getStartDate();
        LocalDate planEnd = currentPlan.getMaxDate();
        DayOfWeek firstDay = days.get(0);
        DayOfWeek lastDay = (DayOfWeek)Logger3.getFromEnd(1, days);
        // Widens the plan range to whole weeks. If weeks start on Monday and the plan starts on a
        // Wednesday, weekStart is the Monday two days earlier; weekEnd moves forward the same way
        // to the last weekday.
        LocalDate weekStart = planStart.with(TemporalAdjusters.previousOrSame(firstDay));
        LocalDate weekEnd = planEnd.with(TemporalAdjusters.nextOrSame(lastDay));
        // Stays null until the first day that falls on firstDay; because weekStart always does,
        // the first iteration creates it.
        ArrayList currentWeek = null;

        // The loop includes weekEnd, so the grid ends with a complete week.
        for(LocalDate date = weekStart; !date.isAfter(weekEnd); date = date.plusDays(1L)) {

            boolean newWeekStarted;
            if (date.getDayOfWeek().equals(firstDay)) {
                newWeekStarted = true;
            } else {
                newWeekStarted = false;
            }

            if (newWeekStarted) {

                // A finished row is added only when the next one begins; the last row is added
                // after the loop.
                if (currentWeek != null) {
                    ItemList weekItem = new ItemList(currentWeek);
                    list.add(weekItem);
                }

                currentWeek = new ArrayList();
            }

            if (currentWeek != null) {

                // One-based number of the row being filled, since list holds only finished rows.
                int weekNumber = list.size() + 1;
                boolean isPlanStart;

                // Marks the plan start and every later date on the same weekday that falls
                // strictly before planEnd, so each seven-day plan week is flagged at its first
                // day. Padding days before planStart never share that weekday.
                if (date.isBefore(planEnd) && date.getDayOfWeek().equals(planStart.getDayOfWeek())) {
                    isPlanStart = true;
                } else {
                    isPlanStart = false;
                }

                boolean isPlanEnd;

                // Marks every date after planStart, up to and including planEnd, that falls on
                // planEnd's weekday.
                if (date.isAfter(planStart) && !date.isAfter(planEnd) && date.getDayOfWeek().equals(planEnd.getDayOfWeek())) {
                    isPlanEnd = true;
                } else {
                    isPlanEnd = false;
                }

                boolean isMiddleDay;

                if (!isPlanStart && !isPlanEnd && date.isAfter(planStart) && date.isBefore(planEnd)) {
                    isMiddleDay = true;
                } else {
                    isMiddleDay = false;
                }

                byte topHighlightFlag;

                // Start wins over end. If planEnd is 28 days after planStart, the dates 7, 14 and
                // 21 days in are both start and end and get 1, while planEnd itself gets 3 because
                // isPlanStart needs a date before planEnd.
                if (isPlanStart) {
                    topHighlightFlag = 1;
                } else if (isMiddleDay) {
                    topHighlightFlag = 2;
                } else if (isPlanEnd) {
                    topHighlightFlag = 3;
                } else {
                    topHighlightFlag = 0;
                }

                Emoji emote;

                // Emoji appear only on the exact first and last plan dates, not on every
                // highlighted weekday.
                if (date.equals(planStart)) {
                    emote = Emoji.ROCKET;
                } else if (date.equals(planEnd)) {
                    emote = Emoji.CHEQUERED_FLAG;
                } else {
                    emote = null;
                }

                int dayStatus;
                // 0 for days outside the plan, 1 for days in completedDates, 2 for the other plan
                // days.
                if (planStart.isAfter(date) || planEnd.isBefore(date)) {
                    dayStatus = 0;
                } else if (!this.filter.completedDates.contains(date)) {
                    dayStatus = 2;
                } else {
                    dayStatus = 1;
                }

                boolean editable;
                // Days from planStart through today can be toggled; earlier padding days and
                // future days cannot.
                if (date.isBefore(planStart) || date.isAfter(currentDate)) {
                    editable = false;
                } else {
                    editable = true;
                }

                int isToday = currentDate.equals(date) ? 1 : 0;
                String dateLabel;
                // The first of a month shows the short month name instead of the number 1.
                if (date.getDayOfMonth() == 1) {
                    Month month = Month.from(date);
                    dateLabel = DateTimeFormatUtils.formatShortMonth(month);
                } else {
                    dateLabel = String.valueOf(date.getDayOfMonth());
                }

                Integer weekIndex;
                // The row number appears only on cells flagged as plan start.
                if (isPlanStart) {
                    weekIndex = weekNumber;
                } else {
                    weekIndex = null;
                }

                // The week passed to isWeekCompleted is the day difference to the filter
                // challenge's start, divided by 7, plus 1, then clamped to 0..4. A difference of
                // 10 gives 2, and a difference of 21 or more gives 4.
                boolean weekCompleted = this.filter.isWeekCompleted(Math.min(4, Math.max(0, DateTimeFormatUtils.daysBetween(date, this.filter.challenge.getStartDate()) / 7 + 1)));
                ArrayList intList = currentWeek;
                CalendarDay dayItem = new CalendarDay(date, dateLabel, weekIndex, weekCompleted, topHighlightFlag, emote, dayStatus, isToday, editable);
                intList.add((Object)dayItem);
            } else {
                Logger3.logUnexpected("Day list is null. Should not happen!");
            }
        }

        // Adds the final row, which no following first day flushed.
        if (currentWeek != null) {
            ItemList lastWeekItem = new ItemList(currentWeek);
            list.add(lastWeekItem);
        }

        PhotoItem2 calData = new PhotoItem2(3, false);
        calData.weekDays = new WeekData(s.items);
        calData.weeks = list;
        boolean detailSeen = currentPlan.hasCompletedDetailScreenBeenSeen();

        // Gathers the header, stats, card, calendar and progress into the single state delivered
        // to the parent's callback.
        ChallengeDetailState calState = new ChallengeDetailState();
        calState.header = label;
        calState.stats = result;
        calState.card = planData;
        calState.calendar = calData;
        calState.completedScreenSeen = detailSeen;
        calState.progress = this.filter;
        calState.notFinished = isNotFinished;
        callback.onResult(calState);
    }
}
