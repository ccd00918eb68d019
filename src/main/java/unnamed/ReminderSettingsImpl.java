package unnamed;

import java.time.LocalTime;
import java.util.ArrayList;

/** The weigh-in reminder settings, read from the app's preferences. */
public final class ReminderSettingsImpl implements ReminderSettings {
    public boolean isEnabled() {
        return (Boolean) AppPreferences.get(AppPreferences.areRemindersEnabled);
    }

    /** The days reminders are set for (the stored semicolon-separated list). */
    public ArrayList<String> getReminders() {
        ArrayList<String> days = new ArrayList<>();
        String stored = (String) AppPreferences.get(AppPreferences.reminderDays);
        if (stored != null) {
            for (String day : stored.split(";")) {
                if (!day.trim().isEmpty()) {
                    days.add(day.trim());
                }
            }
        }
        return days;
    }

    public LocalTime getTime() {
        int millisOfDay = (Integer) AppPreferences.get(AppPreferences.reminderTime);
        return LocalTime.ofNanoOfDay(millisOfDay * 1_000_000L);
    }
}
