package unnamed;

import java.time.LocalTime;

/**
 * The reminder time picked in a dialog.
 */
public final class ReminderHolder {
    public LocalTime time;
}
