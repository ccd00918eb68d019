package unnamed;

import java.time.LocalTime;
import java.util.List;

/**
 * The weight-reminder settings and the purchase tokens kept with the preferences. At start-up the
 * reminder alarm is set again (alarms do not outlive a restart of the device).
 */
public interface PrefsEditor extends Product2, StartupListener {
    LocalTime defaultReminderTime = LocalTime.of(8, 0);

    /** Every day of the week, as DayOfWeek values separated by semicolons (the form backups read). */
    String defaultReminderDays = "1;2;3;4;5;6;7";

    /** The tokens of all stored purchases. */
    List getPurchaseTokens();

    /** The token of the latest purchase that is still valid, or null. */
    String getPurchaseToken();

    /** Whether the reminder settings differ from the defaults. */
    boolean hasCustomPrefs();
}
