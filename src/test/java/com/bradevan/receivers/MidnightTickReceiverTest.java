package com.bradevan.receivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

/** The midnight tick sets its own next alarm: the midnight that ends the day one hour from now. */
@RunWith(RobolectricTestRunner.class)
public class MidnightTickReceiverTest {
    @Test
    public void tickSchedulesTheNextMidnightTick() {
        final Application app = ApplicationProvider.getApplicationContext();
        final LocalDate inAnHour = LocalDateTime.now().plusHours(1).toLocalDate();
        app.sendBroadcast(new Intent(app, MidnightTickReceiver.class));
        ShadowLooper.idleMainLooper();

        ShadowAlarmManager.ScheduledAlarm tick = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm
                : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            if (MidnightTickReceiver.class.getName().equals(
                    shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                tick = alarm;
            }
        }
        assertEquals(inAnHour.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), tick.triggerAtTime);
    }
}
