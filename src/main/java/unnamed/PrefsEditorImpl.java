/*
 * Keeps the weight-reminder settings in AppPreferences and keeps one alarm in step with them. The
 * setters only record pending values. apply() writes removals first, then the enabled flag, the
 * days and the time, and then reschedules even when nothing was pending. scheduleNextReminder asks
 * nextReminder for the next due time from the stored values. It either sets the alarm and stores
 * that time under PrefKey.pendingReminderKey, or cancels the alarm and drops the key.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.bradevan.receivers.WeightReminderReceiver;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.List;

/**
 * The weight-reminder settings: on/off, the days and the time of day. Changes are collected and
 * written by apply(), which also schedules the next reminder alarm (or cancels it when reminders
 * are off or no day is chosen); the start-up after onboarding schedules it again.
 */
public final class PrefsEditorImpl implements PrefsEditor {
    /** Request code of the reminder alarm; the reminder notification uses the same id. */
    public static final int CODE = 4000;

    public final Context context;
    /**
     * Pending changes collected by the setters; null means leave the stored value as it is, and
     * apply() resets each one to null after writing it.
     */
    private Boolean pendingEnabled;
    private List pendingDays;
    private LocalTime pendingTime;
    private final ArrayList<PrefEntry> pendingRemovals = new ArrayList<>();

    public PrefsEditorImpl(Context context) {
        this.context = context;
    }

    public boolean isEnabled() {
        return AppPreferences.get(AppPreferences.areRemindersEnabled);
    }

    public boolean areRemindersEnabled() {
        return isEnabled();
    }

    public boolean isReminderEnabled() {
        return isEnabled();
    }

    public LocalTime getReminderTime() {
        final int millis = AppPreferences.get(AppPreferences.reminderTime);
        // Milliseconds of the day widened to nanoseconds; 08:00 is stored as 28,800,000 and
        // becomes 28,800,000,000,000 ns.
        return LocalTime.ofNanoOfDay(millis * 1_000_000L);
    }

    /** The chosen days, Monday first. */
    public ArrayList getReminderDays() {
        final ArrayList<DayOfWeek> days = new ArrayList<>();
        final String stored = AppPreferences.get(AppPreferences.reminderDays);
        if (stored != null) {
            // Blank parts are skipped, so an empty stored string yields no days; a part that is
            // not a number from 1 to 7 throws.
            for (String part : stored.split(";")) {
                final String value = part.trim();
                if (!value.isEmpty()) {
                    days.add(DayOfWeek.of(Integer.parseInt(value)));
                }
            }
        }
        // Natural enum order puts MONDAY first, whatever order the days were stored in.
        days.sort(null);
        return days;
    }

    public PrefsEditorImpl setRemindersEnabled(boolean enabled) {
        this.pendingEnabled = enabled;
        return this;
    }

    /** Days as DayOfWeek or as their numbers (1 = Monday). */
    public PrefsEditorImpl setReminderDays(List days) {
        this.pendingDays = days;
        return this;
    }

    public PrefsEditorImpl setReminderTime(LocalTime time) {
        this.pendingTime = time;
        return this;
    }

    public PrefsEditorImpl remove(PrefEntry key) {
        pendingRemovals.add(key);
        return this;
    }

    /** Writes the collected changes and reschedules the reminder. */
    public void apply() {
        for (PrefEntry key : pendingRemovals) {
            AppPreferences.remove(key);
        }
        pendingRemovals.clear();
        if (pendingEnabled != null) {
            AppPreferences.put(AppPreferences.areRemindersEnabled, pendingEnabled);
            pendingEnabled = null;
        }
        if (pendingDays != null) {
            final StringBuilder text = new StringBuilder();
            for (Object day : pendingDays) {
                // Anything that is neither a DayOfWeek nor a Number fails the cast here; an empty
                // list stores an empty string, which reads back as no days and so cancels the
                // alarm.
                final int value = day instanceof DayOfWeek ? ((DayOfWeek) day).getValue() : ((Number) day).intValue();
                if (text.length() > 0) {
                    text.append(';');
                }
                text.append(value);
            }
            AppPreferences.put(AppPreferences.reminderDays, text.toString());
            pendingDays = null;
        }
        if (pendingTime != null) {
            // Stored as milliseconds of the day, so anything finer than a millisecond is dropped;
            // 08:30 becomes 30,600,000.
            AppPreferences.put(AppPreferences.reminderTime, pendingTime.get(ChronoField.MILLI_OF_DAY));
            pendingTime = null;
        }
        scheduleNextReminder();
    }

    /** The next reminder after now on a chosen day at the reminder time, or null. */
    public LocalDateTime nextReminder() {
        final ArrayList days = getReminderDays();
        if (!isEnabled() || days.isEmpty()) {
            return null;
        }
        final LocalDateTime now = LocalDateTime.now();
        final LocalTime time = getReminderTime();
        // Eight dates, today through the same weekday next week, so a chosen day whose time
        // already passed today is still found: on a Monday at 09:00 with only Monday at 08:00
        // chosen, today's candidate is not after now, and i = 7 gives next Monday at 08:00.
        for (int i = 0; i <= 7; i++) {
            final LocalDate date = now.toLocalDate().plusDays(i);
            final LocalDateTime candidate = date.atTime(time);
            if (days.contains(date.getDayOfWeek()) && candidate.isAfter(now)) {
                return candidate;
            }
        }
        return null;
    }

    @Override
    public void onAppStartup() {
    }

    @Override
    public void onStartupAfterOnboarding() {
        scheduleNextReminder();
    }

    @Override
    public void onStartupAfterOnboardingDelayed() {
    }

    private void scheduleNextReminder() {
        final AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The same request code and receiver intent every time, so cancel and a new alarm both act
        // on the one pending reminder instead of adding another.
        final PendingIntent intent = PendingIntent.getBroadcast(context, CODE,
                new Intent(context, WeightReminderReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        final LocalDateTime next = nextReminder();
        if (next == null) {
            AppPreferences.remove(PrefKey.pendingReminderKey);
            if (alarms != null) {
                alarms.cancel(intent);
            }
            return;
        }
        // The local date-time becomes epoch millis in the device's current zone; this one value is
        // both stored and given to the alarm.
        final long at = next.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        AppPreferences.put(PrefKey.pendingReminderKey, at);
        if (alarms != null) {
            // RTC_WAKEUP wakes the device, and setAndAllowWhileIdle lets the alarm fire while the
            // device is idle.
            alarms.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, intent);
        }
    }

    @Override
    public List getPurchaseTokens() {
        return getReminderDays();
    }

    @Override
    public LocalTime getPurchaseToken() {
        return getReminderTime();
    }

    @Override
    public boolean hasCustomPrefs() {
        return isEnabled();
    }
}
