/*
 * Robolectric tests for the reminders screen, the reminder receiver and the startup step that sets
 * the reminder alarm again. The switch, weekday rows and time sheet write AppPreferences, and the
 * resulting alarm is read from the shadow AlarmManager. Firing that alarm, or broadcasting to
 * WeightReminderReceiver directly, posts a notification only when no weight was entered that day.
 * Receiver work finishes asynchronously, so those tests poll with short sleeps and main-looper
 * idles. remindersScreen launches the screen and runs its posted work; notificationsAllowed grants
 * the notification permission.
 */
package com.bradevan.view.activities;

import static unnamed.Wheels.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.receivers.WeightReminderReceiver;
import com.bradevan.view.custom.MenuItemView;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.temporal.ChronoField;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.AppPreferences;
import unnamed.AppStartupRunner;
import unnamed.AssetDataRepository;
import unnamed.DateTimeFormatUtils;
import unnamed.Modules;
import unnamed.PurchasesServiceHolder;
import unnamed.StartupTracker2;
import unnamed.TimePickerBottomSheet;

@RunWith(RobolectricTestRunner.class)
public class RemindersActivityTest {
    @Test
    public void reminderSetOnTodaySchedulesAlarmThatPostsNotification() throws Exception {
        Application app = notificationsAllowed();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        try (ActivityScenario<RemindersActivity> scenario = remindersScreen()) {
            scenario.onActivity(activity -> {
                // Reminders off and on again, then the first weekday of the list unchecked.
                MenuItemView item = activity.findViewById(R.id.item_reminders);
                // The switch starts from whatever was stored, so it is first brought to off, which
                // the next assertion checks.
                if (item.getSwitch().isChecked()) {
                    item.getSwitch().performClick();
                }
                assertEquals(false, AppPreferences.get(AppPreferences.areRemindersEnabled));
                item.getSwitch().performClick();
                // dayIds[0] is the first weekday row, and its check box is found inside that row.
                CheckBox box = activity.findViewById(RemindersActivity.dayIds[0]).findViewById(R.id.check_box);
                // Turning reminders on leaves every weekday checked, so unchecking one leaves six.
                assertTrue(box.isChecked());
                box.performClick();
            });
            ShadowLooper.idleMainLooper();
        }
        assertTrue(AppPreferences.get(AppPreferences.areRemindersEnabled));
        // Reminder days are stored joined by ";", so one day unchecked out of seven leaves 6
        // parts.
        assertEquals(6, AppPreferences.get(AppPreferences.reminderDays).split(";").length);
        // The shadow's getNextScheduledAlarm takes the alarm out of its list, so it is read only
        // once here.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull(alarm);

        // The alarm goes off; no weight has been entered today, so the reminder is posted.
        alarm.operation.send();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = null;
        // Polls at most 400 times at 50 ms, about 20 s, for the notification posted under id 4000.
        for (int i = 0; i < 400 && notification == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            notification = shadowOf(manager).getNotification(4000);
        }
        assertNotNull(notification);
        // The content intent opens EntryActivity with today's date in the
        // REMINDER_NOTIFICATION_DATE extra.
        assertEquals(LocalDate.now(), shadowOf(notification.contentIntent).getSavedIntent()
                .getSerializableExtra("REMINDER_NOTIFICATION_DATE"));
        assertEquals(EntryActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void noReminderIsPostedOnADayWithAWeighIn() throws Exception {
        Application app = notificationsAllowed();
        AppPreferences.put(AppPreferences.areRemindersEnabled, true);
        // The latch is counted down by the save's completion callback, so the loop below ends once
        // the entry is stored.
        CountDownLatch saved = new CountDownLatch(1);
        ((AssetDataRepository) Modules.getInstance(PurchasesServiceHolder.class))
                .runFilteredAndNotify(new WeightEntry(LocalDate.now(), 76.5f), saved::countDown);
        // Idles the main looper between short waits, because the completion callback may be posted
        // to it.
        for (int i = 0; i < 400 && saved.getCount() > 0; i++) {
            ShadowLooper.idleMainLooper();
            saved.await(50, TimeUnit.MILLISECONDS);
        }
        // The alarm goes off; once the day's weigh-ins are read, the next reminder is set and none is posted.
        app.sendBroadcast(new Intent(app, WeightReminderReceiver.class));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // peekNextScheduledAlarm leaves the alarm in place, so the assertion after the loop sees
        // the same one.
        for (int i = 0; i < 400 && shadowOf(alarms).peekNextScheduledAlarm() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(shadowOf(alarms).peekNextScheduledAlarm());
        // No notification under id 4000 shows the reminder was skipped for the day with a
        // weigh-in.
        assertNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(4000));
    }

    @Test
    public void timePickedOnWheelsIsSavedShownAndScheduled() throws Exception {
        Application app = notificationsAllowed();
        // A 12-hour system setting makes the time sheet show an AM/PM wheel.
        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "12");
        try (ActivityScenario<RemindersActivity> scenario = remindersScreen()) {
            scenario.onActivity(activity -> ((MenuItemView) activity.findViewById(R.id.item_time)).binding.background.performClick());
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> {
                TimePickerBottomSheet sheet = (TimePickerBottomSheet) activity.getSupportFragmentManager()
                        .findFragmentByTag("reminder_time");
                assertNotNull(sheet);
                // The wheels settle the way a scroll ends (value set, held listener notified):
                // 7, minute entry 6 ("30"), PM.
                settle(sheet.binding.hourPicker, 7);
                settle(sheet.binding.minutePicker, 6);
                settle(sheet.binding.amPmPicker, 1);
                // Hour 7, minute entry 6 (30) and PM entry 1 combine into 19:30 in the sheet's
                // view model.
                assertEquals(LocalTime.of(19, 30), sheet.viewModel.time);
                sheet.binding.header.saveButton.performClick();
            });
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> assertEquals(
                    DateTimeFormatUtils.formatTimeOfDay(activity, LocalTime.of(19, 30)),
                    ((TextView) activity.findViewById(R.id.item_time).findViewById(R.id.description)).getText().toString()));
        }
        // The time is stored as milliseconds of the day: (19 × 60 + 30) × 60000 = 70,200,000.
        assertEquals(LocalTime.of(19, 30).get(ChronoField.MILLI_OF_DAY), (int) AppPreferences.get(AppPreferences.reminderTime));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The trigger time is in epoch milliseconds, so it is converted in the system zone to
        // compare the local time of day.
        LocalDateTime next = LocalDateTime.ofInstant(Instant.ofEpochMilli(
                shadowOf(alarms).getNextScheduledAlarm().triggerAtTime), ZoneId.systemDefault());
        assertEquals(LocalTime.of(19, 30), next.toLocalTime());
    }

    @Test
    public void aProcessStartAfterOnboardingSetsTheReminderAlarmAgain() {
        Application app = ApplicationProvider.getApplicationContext();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Reminders on at 21:15 every day, as set before the device restarted, which dropped the alarm.
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        // 21:15 is stored as (21 × 60 + 15) × 60000 = 76,500,000 milliseconds of the day.
        AppPreferences.put(AppPreferences.reminderTime, LocalTime.of(21, 15).get(ChronoField.MILLI_OF_DAY));
        // No alarm exists before startup runs, so the alarm found below was set by runStartup.
        assertEquals(null, shadowOf(alarms).getNextScheduledAlarm());

        ((AppStartupRunner) Modules.getInstance(StartupTracker2.class)).runStartup();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull(alarm);
        // The alarm must fire WeightReminderReceiver, the component that decides whether to post.
        assertEquals(WeightReminderReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertEquals(LocalTime.of(21, 15), LocalDateTime.ofInstant(Instant.ofEpochMilli(alarm.triggerAtTime),
                ZoneId.systemDefault()).toLocalTime());
    }

    @Test
    public void uncheckedWeekdayStaysUncheckedWhenTheScreenIsRecreated() {
        try (ActivityScenario<RemindersActivity> scenario = remindersScreen()) {
            // Clicking the third weekday row toggles its check box off.
            scenario.onActivity(activity -> activity.findViewById(RemindersActivity.dayIds[2]).performClick());
            // A rotation restores the rows' saved states; each row's check box shares one id.
            scenario.recreate();
            ShadowLooper.idleMainLooper();
            // The unchecked state must come back after the activity is recreated.
            scenario.onActivity(activity -> assertFalse(((CheckBox) activity.findViewById(RemindersActivity.dayIds[2])
                    .findViewById(R.id.check_box)).isChecked()));
        }
        // Six of seven days remain in the stored list after the recreation.
        assertEquals(6, AppPreferences.get(AppPreferences.reminderDays).split(";").length);
    }

    @Test
    public void turningRemindersOnAsksTheSystemForTheNotificationPermission() {
        Application app = ApplicationProvider.getApplicationContext();
        // A new install on Android 13 or later: notifications are off until the permission is granted.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        try (ActivityScenario<RemindersActivity> scenario = remindersScreen()) {
            scenario.onActivity(activity -> {
                MenuItemView item = activity.findViewById(R.id.item_reminders);
                assertFalse(item.getSwitch().isChecked());
                item.getSwitch().performClick();
                ShadowLooper.idleMainLooper();
                // The click requests POST_NOTIFICATIONS as the first permission of its request.
                assertEquals("android.permission.POST_NOTIFICATIONS",
                        shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
            });
        }
    }

    @Test
    public void remindersOffHideTheTimeAndWeekdayRowsAndTurningThemOnShowsTheStoredValues() {
        notificationsAllowed();
        AppPreferences.put(AppPreferences.areRemindersEnabled, false);
        AppPreferences.put(AppPreferences.reminderTime, LocalTime.of(8, 45).get(ChronoField.MILLI_OF_DAY));
        // A stored day list with the single entry "3" checks exactly one weekday row.
        AppPreferences.put(AppPreferences.reminderDays, "3");
        try (ActivityScenario<RemindersActivity> scenario = remindersScreen()) {
            scenario.onActivity(activity -> {
                MenuItemView item = activity.findViewById(R.id.item_reminders);
                assertFalse(item.getSwitch().isChecked());
                assertEquals(View.VISIBLE, item.getVisibility());
                // While reminders are off, the time row and the weekday rows are GONE.
                assertEquals(View.GONE, activity.findViewById(R.id.item_time).getVisibility());
                assertEquals(View.GONE, activity.findViewById(RemindersActivity.dayIds[0]).getVisibility());

                // Switching reminders on shows the header, the time row and every weekday row,
                // filled from the stored values.
                item.getSwitch().performClick();
                assertEquals(View.VISIBLE, activity.findViewById(R.id.header).getVisibility());
                assertEquals(View.VISIBLE, activity.findViewById(R.id.item_time).getVisibility());
                assertEquals(DateTimeFormatUtils.formatTimeOfDay(activity, LocalTime.of(8, 45)),
                        ((TextView) activity.findViewById(R.id.item_time).findViewById(R.id.description)).getText().toString());
                int checked = 0;
                for (int id : RemindersActivity.dayIds) {
                    assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
                    checked += ((CheckBox) activity.findViewById(id).findViewById(R.id.check_box)).isChecked() ? 1 : 0;
                }
                // Exactly one row is checked, matching the single stored day.
                assertEquals(1, checked);
            });
            // The reminder is set for the one day chosen, a Wednesday; turned off again, it is cancelled.
            ShadowLooper.idleMainLooper();
            AlarmManager alarms = (AlarmManager) ApplicationProvider.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
            // With only that day chosen, the next trigger falls on a Wednesday.
            assertEquals(java.time.DayOfWeek.WEDNESDAY, LocalDateTime.ofInstant(Instant.ofEpochMilli(
                    shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime), ZoneId.systemDefault()).getDayOfWeek());
            scenario.onActivity(activity -> ((MenuItemView) activity.findViewById(R.id.item_reminders)).getSwitch().performClick());
            ShadowLooper.idleMainLooper();
            // Switching reminders off again cancels the alarm, so none is left scheduled.
            assertNull(shadowOf(alarms).peekNextScheduledAlarm());
        }
    }

    /** The reminders screen, drawn. */
    private static ActivityScenario<RemindersActivity> remindersScreen() {
        ActivityScenario<RemindersActivity> scenario = ActivityScenario.launch(RemindersActivity.class);
        // Runs the work the launch posted, so the rows are drawn before a test touches them.
        ShadowLooper.idleMainLooper();
        return scenario;
    }

    private static Application notificationsAllowed() {
        Application app = ApplicationProvider.getApplicationContext();
        // Grants the notification permission, so turning reminders on does not stop at a
        // permission request.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        return app;
    }
}
