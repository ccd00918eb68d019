package unnamed;

import java.time.LocalDate;

/**
 * Notices the first resume on a new calendar day (MainActivity compares today with lastDate)
 * and then refreshes the home-screen widgets, whose texts depend on the day.
 */
public class DailyDateTracker implements DateTracker {
    /** The day of the last check; null before the first. */
    public LocalDate lastDate;

    public DailyDateTracker() {
    }

    public void onDateChanged() {
        ((WidgetRefresher) Modules.getInstance(EventBus.class)).refreshWidgets("date_changed", ActionRunnable.EMPTY);
    }
}
