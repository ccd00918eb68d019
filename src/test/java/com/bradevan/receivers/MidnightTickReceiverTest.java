/*
 * Robolectric tests of the midnight alarm. They find scheduled alarms by the component class of
 * each alarm's PendingIntent and compare trigger times with the local start of a day. tick and
 * alarm scan the shadow AlarmManager once; awaitAlarm polls, because start-up and challenge saving
 * set their alarms asynchronously. The last test saves a challenge with a reminder, cancels its
 * alarm and expects the midnight broadcast to set it again.
 */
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
import java.time.LocalTime;
import java.time.ZoneId;

import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeKind;

import unnamed.AppPreferences;
import unnamed.AppStartupRunner;
import unnamed.ChallengeDetailHost;
import unnamed.EntryService;
import unnamed.Modules;
import unnamed.StartupTracker2;

/**
 * The midnight tick sets its own next alarm (the midnight that ends the day one hour from now) and
 * the challenge alarms of the new day.
 */
@RunWith(RobolectricTestRunner.class)
public class MidnightTickReceiverTest {
    private static ShadowAlarmManager.ScheduledAlarm tick(Application app) {
        return alarm(app, MidnightTickReceiver.class);
    }

    /**
     * Scans every scheduled alarm and keeps the last one whose intent targets the receiver; it
     * returns null when none does.
     */
    private static ShadowAlarmManager.ScheduledAlarm alarm(Application app, Class<?> receiver) {
        ShadowAlarmManager.ScheduledAlarm tick = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm
                : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            if (receiver.getName().equals(
                    shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                tick = alarm;
            }
        }
        return tick;
    }

    /** The alarm of that receiver, once it is set. */
    private static ShadowAlarmManager.ScheduledAlarm awaitAlarm(Application app, Class<?> receiver) throws InterruptedException {
        // Up to 250 rounds of 20 ms (about 5 s), idling the main looper each time; after a timeout
        // it returns null, which callers assert or dereference.
        for (int i = 0; i < 250 && alarm(app, receiver) == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return alarm(app, receiver);
    }

    @Test
    public void tickSchedulesTheNextMidnightTick() {
        final Application app = ApplicationProvider.getApplicationContext();
        // The day is taken one hour ahead, e.g. at 23:30 on the 5th inAnHour is the 6th, so the
        // next tick is due at 00:00 on the 7th.
        final LocalDate inAnHour = LocalDateTime.now().plusHours(1).toLocalDate();
        app.sendBroadcast(new Intent(app, MidnightTickReceiver.class));
        // The broadcast is handled on the main looper; idling delivers it before the alarm is
        // read.
        ShadowLooper.idleMainLooper();

        assertEquals(inAnHour.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), tick(app).triggerAtTime);
    }

    @Test
    public void aProcessStartAfterOnboardingSetsTheFirstMidnightTick() throws Exception {
        final Application app = ApplicationProvider.getApplicationContext();
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        // The day is taken one minute ahead, so a start-up run at 23:59:30 expects the midnight
        // after the next day's.
        final LocalDate inAMinute = LocalDateTime.now().plusMinutes(1).toLocalDate();
        ((AppStartupRunner) Modules.getInstance(StartupTracker2.class)).runStartup();
        awaitAlarm(app, MidnightTickReceiver.class);

        assertNotNull("start-up sets the midnight tick", tick(app));
        assertEquals(inAMinute.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), tick(app).triggerAtTime);
    }

    @Test
    public void tickSetsTheFiredChallengeReminderAgain() throws Exception {
        final Application app = ApplicationProvider.getApplicationContext();
        ((ChallengeDetailHost) Modules.getInstance(EntryService.class)).saveChallenge(
                new Challenge(7, true, false, LocalTime.of(23, 59), new ChallengeKind(PredefinedChallenge.DRINK_WATER)), (Object) (Runnable) () -> { });
        // The one-shot reminder fired: its alarm is gone.
        ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(awaitAlarm(app, ChallengeRemindersReceiver.class).operation);

        // The reminder alarm was cancelled just above, so only the tick's handling can bring it
        // back; awaitAlarm waits for that to happen asynchronously.
        app.sendBroadcast(new Intent(app, MidnightTickReceiver.class));
        assertNotNull("the midnight tick sets the challenge reminder again", awaitAlarm(app, ChallengeRemindersReceiver.class));
    }
}
