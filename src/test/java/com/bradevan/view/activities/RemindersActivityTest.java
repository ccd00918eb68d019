package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.CheckBox;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;
import com.bradevan.view.custom.MenuItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;

import unnamed.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class RemindersActivityTest {
    @Test
    public void reminderSetOnTodaySchedulesAlarmThatPostsNotification() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        try (ActivityScenario<RemindersActivity> scenario = ActivityScenario.launch(RemindersActivity.class)) {
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> {
                MenuItemView item = activity.findViewById(R.id.item_reminders);
                if (!item.getSwitch().isChecked()) {
                    item.getSwitch().performClick();
                }
                int[] ids = RemindersActivity.dayIds;
                for (int i = 0; i < ids.length; i++) {
                    CheckBox box = activity.findViewById(ids[i]).findViewById(R.id.check_box);
                    if (!box.isChecked()) {
                        box.performClick();
                    }
                }
            });
            ShadowLooper.idleMainLooper();
        }
        assertTrue(AppPreferences.get(AppPreferences.areRemindersEnabled));
        assertEquals("1,2,3,4,5,6,7", AppPreferences.get(AppPreferences.reminderDays));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull(alarm);

        // The alarm goes off; no weight has been entered today, so the reminder is posted.
        shadowOf(alarm.operation).send();
        ShadowLooper.idleMainLooper();
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(4000);
        assertNotNull(notification);
        assertEquals(LocalDate.now(), shadowOf(notification.contentIntent).getSavedIntent()
                .getSerializableExtra("REMINDER_NOTIFICATION_DATE"));
    }
}
