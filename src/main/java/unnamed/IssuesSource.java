/*
 * Queries the notification, power and alarm system services in a fixed order and turns each
 * boolean result into a ReminderIssue through issue(). register runs the check once,
 * synchronously, with AppPreferences.appContext and passes the whole list to the callback. A
 * missing system service counts as passing, so its row reads OK. The list has five rows on API 31
 * and later and four before that.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import androidx.core.app.NotificationManagerCompat;

import com.bradevan.view.common.Emoji;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks the device settings that weight reminders depend on: notifications allowed, the reminder
 * channel on, battery optimisation off, exact alarms allowed (API 31+) and battery saver off. Each
 * check becomes one ReminderIssue row; its status tells whether it is fine now, and its link
 * action (see MultiClickListener) opens the settings screen that fixes it.
 */
public class IssuesSource implements IssuesProvider {
    public IssuesSource() {
    }

    public void register(ResultCallback2 callback) {
        // Delivered once on the caller's thread; later settings changes are not reported.
        callback.onResult(findIssues(AppPreferences.appContext));
    }

    public static List<ReminderIssue> findIssues(Context context) {
        final List<ReminderIssue> issues = new ArrayList<>();
        final boolean notificationsOn = NotificationManagerCompat.from(context).areNotificationsEnabled();
        issues.add(issue("notifications", notificationsOn, Emoji.BELL, "Notifications",
                "Allow notifications for this app so that reminders can be shown.", 0));

        boolean channelOn = true;
        final NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager != null) {
            for (android.app.NotificationChannel channel : manager.getNotificationChannels()) {
                // A single channel at IMPORTANCE_NONE fails the whole row; with no channels at all
                // the row passes.
                if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                    channelOn = false;
                }
            }
        }
        issues.add(issue("channels", channelOn, Emoji.ALARM_CLOCK, "Reminder notifications",
                "Turn on every notification category of this app.", 0));

        final PowerManager power = context.getSystemService(PowerManager.class);
        final boolean notOptimized = power == null || power.isIgnoringBatteryOptimizations(context.getPackageName());
        issues.add(issue("battery_optimization", notOptimized, Emoji.WARNING_SIGN, "Battery optimisation",
                "Battery optimisation can delay or drop reminders.", 1));

        // canScheduleExactAlarms exists only from API 31, so older devices get no row for it.
        if (Build.VERSION.SDK_INT >= 31) {
            final AlarmManager alarms = context.getSystemService(AlarmManager.class);
            final boolean exact = alarms == null || alarms.canScheduleExactAlarms();
            issues.add(issue("exact_alarms", exact, Emoji.STOPWATCH, "Alarms and reminders",
                    "Allow alarms and reminders so that reminders come on time.", 2));
        }

        // isPowerSaveMode is true while battery saver is on, hence the negation; the PowerManager
        // fetched above is reused.
        final boolean saverOff = power == null || !power.isPowerSaveMode();
        issues.add(issue("battery_saver", saverOff, Emoji.NO_ENTRY, "Battery saver",
                "Battery saver can hold reminders back until it is turned off.", 3));
        return issues;
    }

    /**
     * A passing check gets the check-mark emoji, no description, no button and link action -1. For
     * example, ok false with linkAction 2 gives "problem", status "Needs attention" and text
     * "Alarms and reminders: Needs attention".
     */
    private static ReminderIssue issue(String type, boolean ok, Emoji emoji, String title, String description,
                                       int linkAction) {
        final String status = ok ? "OK" : "Needs attention";
        return new ReminderIssue(ok ? "ok" : "problem", type, ok ? Emoji.CHECK_MARK_BUTTON : emoji, title,
                ok ? null : description, status, title + ": " + status, ok ? null : "Fix it", ok ? -1 : linkAction,
                "reminder_issue_shown");
    }
}
