package unnamed;

import java.time.LocalTime;

/**
 * What a challenge reminder row shows: whether the reminder is on (enabled; days is the same
 * flag, kept when only the time changes) and its time of day (null when the row shows no time).
 */
public final class ReminderState {
    public final boolean enabled;
    public final boolean days;
    public final LocalTime time;

    public ReminderState(boolean enabled, LocalTime time) {
        this.enabled = enabled;
        this.days = enabled;
        this.time = time;
    }

    public ReminderState(boolean enabled) {
        this(enabled, null);
    }
}
