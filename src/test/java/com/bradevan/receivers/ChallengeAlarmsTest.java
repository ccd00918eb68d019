package com.bradevan.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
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
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import unnamed.ActivityStartNewChallengeBinding;
import unnamed.ChallengeDetailHost;
import unnamed.ChallengeRepository;
import unnamed.DatabaseManager;
import unnamed.EntryService;
import unnamed.Modules;
import unnamed.ParcelUtils;

/**
 * Starting a challenge with its reminder on sets the alarm of the challenge reminder; turning its
 * reminders off cancels it. A running challenge's day is checked at the start of the next.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeAlarmsTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static boolean reminderAlarmSet(Application app) {
        return alarm(app, ChallengeRemindersReceiver.class) != null;
    }

    private static ShadowAlarmManager.ScheduledAlarm alarm(Application app, Class<?> receiver) {
        for (ShadowAlarmManager.ScheduledAlarm alarm
                : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            final Intent fired = alarm.operation == null ? null : shadowOf(alarm.operation).getSavedIntent();
            if (fired != null && fired.getComponent() != null
                    && receiver.getName().equals(fired.getComponent().getClassName())) {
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
            await(() -> {
                start.onActivity(activity -> enabled.set(((ActivityStartNewChallengeBinding) activity.binding).primaryButton.isEnabled()));
                return enabled.get();
            });
            start.onActivity(activity -> {
                final ActivityStartNewChallengeBinding views = (ActivityStartNewChallengeBinding) activity.binding;
                views.reminderToggle.setChecked(true);
                views.primaryButton.views.background.performClick();
            });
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
        service.saveChallenge(new Challenge(7, true, false, LocalTime.of(23, 59), new ChallengeKind(PredefinedChallenge.DRINK_WATER)),
                (Object) (Runnable) () -> saved.set(true));
        await(() -> saved.get() && reminderAlarmSet(app));
        assertTrue(reminderAlarmSet(app));
        final Challenge challenge = (Challenge) Executors.newSingleThreadExecutor()
                .submit(() -> ChallengeDetailHost.challenges().getAll(DatabaseManager.getDatabase()).get(0)).get();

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
        final Challenge challenge = (Challenge) Executors.newSingleThreadExecutor()
                .submit(() -> ChallengeDetailHost.challenges().getAll(DatabaseManager.getDatabase()).get(0)).get();

        final ShadowAlarmManager.ScheduledAlarm check = alarm(app, ChallengeFailReceiver.class);
        assertEquals(LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), check.triggerAtTime);
        assertEquals(challenge.getId(), shadowOf(check.operation).getSavedIntent().getLongExtra("CHALLENGE_ID", -1));
    }
}
