package com.bradevan.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import unnamed.AppPreferences;
import unnamed.AppStartupRunner;
import unnamed.Modules;
import unnamed.StartupTracker2;

/** The midnight tick sets its own next alarm: the midnight that ends the day one hour from now. */
@RunWith(RobolectricTestRunner.class)
public class MidnightTickReceiverTest {
    private static ShadowAlarmManager.ScheduledAlarm tick(Application app) {
        ShadowAlarmManager.ScheduledAlarm tick = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm
                : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            if (MidnightTickReceiver.class.getName().equals(
                    shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                tick = alarm;
            }
        }
        return tick;
    }

    @Test
    public void tickSchedulesTheNextMidnightTick() {
        final Application app = ApplicationProvider.getApplicationContext();
        final LocalDate inAnHour = LocalDateTime.now().plusHours(1).toLocalDate();
        app.sendBroadcast(new Intent(app, MidnightTickReceiver.class));
        ShadowLooper.idleMainLooper();

        assertEquals(inAnHour.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), tick(app).triggerAtTime);
    }

    @Test
    public void aProcessStartAfterOnboardingSetsTheFirstMidnightTick() throws Exception {
        final Application app = ApplicationProvider.getApplicationContext();
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        final LocalDate inAMinute = LocalDateTime.now().plusMinutes(1).toLocalDate();
        ((AppStartupRunner) Modules.getInstance(StartupTracker2.class)).runStartup();
        for (int i = 0; i < 250 && tick(app) == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertNotNull("start-up sets the midnight tick", tick(app));
        assertEquals(inAMinute.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), tick(app).triggerAtTime);
    }
}
