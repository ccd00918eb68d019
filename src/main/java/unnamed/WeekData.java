package unnamed;

import java.util.List;

/** The weekday header of the challenge calendar: the seven days of the week in display order. */
public final class WeekData {
    public final List daysOfWeek;

    public WeekData(List daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }
}
