package unnamed;

import java.time.LocalTime;
import java.util.List;

/**
 * The weight-reminder settings. At start-up the reminder alarm is set again (alarms do not outlive
 * a restart of the device).
 */
public interface PrefsEditor extends Product2, StartupListener {
    LocalTime defaultReminderTime = LocalTime.of(8, 0);

    /** Every day of the week, as DayOfWeek values separated by semicolons (the form backups read). */
    String defaultReminderDays = "1;2;3;4;5;6;7";

    /** The chosen reminder days, Monday first (the support report's "days"). */
    List getPurchaseTokens();

    /** The reminder time of day (the support report's "time"). */
    LocalTime getPurchaseToken();

    /** Whether reminders are on (the support report's "Reminders state"). */
    boolean hasCustomPrefs();
}
