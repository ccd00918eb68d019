package unnamed;

import com.bradevan.view.common.Emoji;

import java.time.LocalDate;
import java.util.Objects;

/**
 * One cell of the challenge calendar (ChallengeDetailActivity). Rebuilt, never changed, when the
 * user ticks it.
 * label: day number, or the short month name on the 1st. weekNumber: the challenge week shown at
 * the start of a row, else null. highlight: 0 none, 1 first, 2 middle, 3 last day of the
 * challenge range. emoji: rocket on the start day, chequered flag on the last, else null.
 * status: 0 not part of the challenge, 1 not done, 2 done. today: 1 for today, else 0.
 */
public final class CalendarDay {
    public final LocalDate date;
    public final String label;
    public final Integer weekNumber;
    public final boolean weekCompleted;
    public final int highlight;
    public final Emoji emoji;
    public final int status;
    public final int today;
    public final boolean editable;

    public CalendarDay(LocalDate date, String label, Integer weekNumber, boolean weekCompleted, int highlight,
            Emoji emoji, int status, int today, boolean editable) {
        this.date = date;
        this.label = label;
        this.weekNumber = weekNumber;
        this.weekCompleted = weekCompleted;
        this.highlight = highlight;
        this.emoji = emoji;
        this.status = status;
        this.today = today;
        this.editable = editable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarDay)) {
            return false;
        }
        final var day = (CalendarDay) other;
        return date.equals(day.date) && Objects.equals(label, day.label) && Objects.equals(weekNumber, day.weekNumber)
                && weekCompleted == day.weekCompleted && highlight == day.highlight && emoji == day.emoji
                && status == day.status && today == day.today && editable == day.editable;
    }

    @Override
    public int hashCode() {
        return Objects.hash(date, label, weekNumber, weekCompleted, highlight, emoji, status, today, editable);
    }
}
