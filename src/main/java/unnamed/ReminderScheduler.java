package unnamed;

/**
 * Schedules reminders (alarms at a local date-time that wake a receiver).
 */
public interface ReminderScheduler extends Product2 {
}
