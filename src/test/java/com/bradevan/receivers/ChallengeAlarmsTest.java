/*
 * Tests the alarms that challenges set, by looking at the scheduled alarms in Robolectric's shadow
 * AlarmManager. The tests start or change challenges through the start screen or the challenge
 * service, then wait with await until the expected alarm appears or disappears. alarm() finds an
 * alarm by the receiver class its pending intent targets and, if asked, by the challenge id in the
 * intent. storedChallenges reads the saved challenges back from the database.
 */
package com.bradevan.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ActivityScenario;

import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeKind;
import com.bradevan.view.activities.StartNewChallengeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import unnamed.ActivityStartNewChallengeBinding;
import unnamed.AppPreferences;
import unnamed.AppStartupRunner;
import unnamed.ChallengeDetailHost;
import unnamed.ChallengeRepository;
import unnamed.DatabaseManager;
import unnamed.EntryService;
import unnamed.Modules;
import unnamed.ParcelUtils;
import unnamed.StartupTracker2;

/**
 * Starting a challenge with its reminder on sets the alarm of the challenge reminder; turning its
 * reminders off cancels it. A running challenge's day is checked at the start of the next.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeAlarmsTest {

    /**
     * Polls up to 250 times, 20 ms apart (about 5 s), idling the main looper each time so results
     * from background work get run. It returns without failing when time runs out, so the callers
     * assert afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static List<?> storedChallenges() throws Exception {
        // Runs the query on a new single-thread executor instead of the test thread; get() blocks
        // until the query finishes.
        return Executors.newSingleThreadExecutor()
                .submit(() -> ChallengeDetailHost.challenges().getAll(DatabaseManager.getDatabase())).get();
    }

    private static boolean reminderAlarmSet(Application app) {
        return alarm(app, ChallengeRemindersReceiver.class) != null;
    }

    private static ShadowAlarmManager.ScheduledAlarm alarm(Application app, Class<?> receiver) {
        // −1 matches an alarm for any challenge.
        return alarm(app, receiver, -1);
    }

    /** The alarm of that receiver, for that challenge (-1: any). */
    private static ShadowAlarmManager.ScheduledAlarm alarm(Application app, Class<?> receiver, long challengeId) {
        for (ShadowAlarmManager.ScheduledAlarm alarm
                : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            // An alarm with no pending intent has a null operation and is skipped.
            final Intent fired = alarm.operation == null ? null : shadowOf(alarm.operation).getSavedIntent();
            if (fired != null && fired.getComponent() != null
                    && receiver.getName().equals(fired.getComponent().getClassName())
                    && (challengeId == -1 || fired.getLongExtra("CHALLENGE_ID", -1) == challengeId)) {
                return alarm;
            }
        }
        return null;
    }

    @Test
    public void startedChallengeWithReminderSetsItsReminderAlarm() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        final Intent intent = new Intent(app, StartNewChallengeActivity.class)
                .putExtra("CHALLENGE", ParcelUtils.toParcelable(new Challenge(new ChallengeKind(PredefinedChallenge.DRINK_WATER))));
        try (ActivityScenario<StartNewChallengeActivity> start = ActivityScenario.launch(intent)) {
            final AtomicBoolean enabled = new AtomicBoolean();
            // Waits until the primary button is enabled. The value is read inside onActivity, on
            // the main thread, and carried out through the AtomicBoolean.
            await(() -> {
                start.onActivity(activity -> enabled.set(((ActivityStartNewChallengeBinding) activity.binding).primaryButton.isEnabled()));
                return enabled.get();
            });
            start.onActivity(activity -> {
                final ActivityStartNewChallengeBinding views = (ActivityStartNewChallengeBinding) activity.binding;
                views.reminderToggle.setChecked(true);
                views.primaryButton.views.background.performClick();
            });
            // Waits while the scenario is still open, so the activity stays alive while the save
            // and the alarm scheduling finish.
            await(() -> reminderAlarmSet(app));
        }
        assertTrue("the challenge reminder alarm is set", reminderAlarmSet(app));
    }

    @Test
    public void turningAChallengesRemindersOffCancelsItsReminderAlarm() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        Modules.getInstance(ChallengeRepository.class);
        final var service = (ChallengeDetailHost) Modules.getInstance(EntryService.class);
        final AtomicBoolean saved = new AtomicBoolean();
        // A challenge with reminders at 23:59. The Runnable, cast to Object, is called once the
        // save finishes.
        service.saveChallenge(new Challenge(7, true, false, LocalTime.of(23, 59), new ChallengeKind(PredefinedChallenge.DRINK_WATER)),
                (Object) (Runnable) () -> saved.set(true));
        // Waits for both the save callback and the alarm, because either one can come first.
        await(() -> saved.get() && reminderAlarmSet(app));
        assertTrue(reminderAlarmSet(app));
        // Uses the copy read back from the database as the challenge to update.
        final Challenge challenge = (Challenge) storedChallenges().get(0);

        // Only the reminder flag changes, to off; the empty callback ignores when the update
        // finishes.
        service.updateChallenge(challenge.withReminderEnabled(false), (Object) (Runnable) () -> { });
        await(() -> !reminderAlarmSet(app));
        assertFalse("the reminder alarm of a challenge with reminders off is cancelled", reminderAlarmSet(app));
    }

    @Test
    public void runningChallengeSetsTheCheckOfItsDayAtTheStartOfTomorrow() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        ((ChallengeDetailHost) Modules.getInstance(EntryService.class)).saveChallenge(
                new Challenge(new ChallengeKind(PredefinedChallenge.DRINK_WATER)), (Object) (Runnable) () -> { });
        await(() -> alarm(app, ChallengeFailReceiver.class) != null);
        final Challenge challenge = (Challenge) storedChallenges().get(0);

        final ShadowAlarmManager.ScheduledAlarm check = alarm(app, ChallengeFailReceiver.class);
        // The check must fire at local midnight at the start of tomorrow, in epoch milliseconds in
        // the system time zone.
        assertEquals(LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), check.triggerAtTime);
        // The alarm's intent carries the stored challenge's id.
        assertEquals(challenge.getId(), shadowOf(check.operation).getSavedIntent().getLongExtra("CHALLENGE_ID", -1));
    }

    @Test
    public void aProcessStartCelebratesNoChallengeAccomplishedOnAnEarlierDayAgain() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        final var service = (ChallengeDetailHost) Modules.getInstance(EntryService.class);
        // Three days a week: one accomplished twelve days ago (celebrated then, its completed screen
        // not opened since), one still running.
        final AtomicInteger saved = new AtomicInteger();
        service.saveChallenge(new Challenge(new ChallengeKind(PredefinedChallenge.DRINK_WATER)).withFrequency(3)
                .witStartDate(LocalDate.now().minusDays(40)), (Object) (Runnable) saved::incrementAndGet);
        service.saveChallenge(new Challenge(new ChallengeKind(PredefinedChallenge.DRINK_WATER)).withFrequency(3)
                .witStartDate(LocalDate.now().minusDays(2)), (Object) (Runnable) saved::incrementAndGet);
        await(() -> saved.get() == 2);
        final List<?> stored = storedChallenges();
        // Doesn't rely on the order of the rows: the ended challenge is the one that started more
        // than 30 days ago.
        final Challenge ended = ((Challenge) stored.get(0)).getStartDate().isBefore(LocalDate.now().minusDays(30))
                ? (Challenge) stored.get(0) : (Challenge) stored.get(1);
        final Challenge running = ended == stored.get(0) ? (Challenge) stored.get(1) : (Challenge) stored.get(0);
        service.setEnabled(ended.getId(), ended.getStartDate(), ended.getMaxDate(), true, "test");
        // Waits until the days table holds 28 rows; each check runs its query on a new executor.
        await(() -> {
            try {
                return Executors.newSingleThreadExecutor().submit(
                        () -> ChallengeDetailHost.days().getAll(DatabaseManager.getDatabase()).size()).get() == 28;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        // The device restarted (its alarms are gone) and the app starts again.
        final AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Cancels every scheduled alarm, just as a device restart clears them.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            alarms.cancel(alarm.operation);
        }
        ((AppStartupRunner) Modules.getInstance(StartupTracker2.class)).runStartup();
        await(() -> alarm(app, ChallengeAccomplishmentReceiver.class, running.getId()) != null);
        // The running challenge's accomplishment alarm falls at the start of the day after its
        // last date.
        assertEquals(running.getMaxDate().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                alarm(app, ChallengeAccomplishmentReceiver.class, running.getId()).triggerAtTime);

        // An alarm set for a time already past fires at once.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            // Delivers the saved intent of each alarm whose time has already passed, as the system
            // would fire such an alarm at once.
            if (alarm.triggerAtTime <= System.currentTimeMillis()) {
                app.sendBroadcast(shadowOf(alarm.operation).getSavedIntent());
            }
        }
        // Never true, so it always waits the full 250 rounds (about 5 s), giving the delivered
        // broadcasts time to post any notification.
        await(() -> false);
        assertTrue("the challenge accomplished on an earlier day is not celebrated again",
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
        // The ended challenge also gets no new accomplishment alarm.
        assertNull(alarm(app, ChallengeAccomplishmentReceiver.class, ended.getId()));
    }
}
