package unnamed;

import java.time.Duration;

/**
 * A source of scheduled alarms (reminders, ticks): it delivers the alarms it wants scheduled to
 * the callback. The keys of all such sources are collected with Modules.getInstances(PrefKey).
 */
public interface PrefKey extends Product2 {
    /**
     * The next midnight tick is looked up this long after now, so a tick that fires a moment
     * before midnight does not schedule the same midnight again.
     */
    Duration TICK_OFFSET = Duration.ofMinutes(1);

    /** When the next weight reminder is due (epoch millis), -1 until one is scheduled. */
    PrefEntry<Long> pendingReminderKey = new PrefEntry<>("PENDING_REMINDER_TIME", Long.class, -1L);

    void fetch(ListMergeCallback callback);
}
