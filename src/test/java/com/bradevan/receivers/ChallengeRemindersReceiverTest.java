/*
 * Robolectric tests that store a challenge through the app's service, fire one of the challenge
 * receivers by broadcast with its CHALLENGE_ID extra, and then check the notification posted, or
 * that none was posted. saved stores the challenge and can tick its first days, reading back the
 * stored copy so the id sent matches the database. posted sends the broadcast and returns the
 * single notification. Database reads run on single-thread executors and block for the result,
 * while await keeps idling the main looper so callbacks queued there can run.
 */
package com.bradevan.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeKind;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import android.app.Notification;

import androidx.test.core.app.ActivityScenario;

import com.bradevan.view.activities.ChallengeDetailActivity;
import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.entities.MainTab;

import unnamed.AppPreferences;
import unnamed.ChallengeDetailHost;
import unnamed.DatabaseManager;
import unnamed.EntryService;
import unnamed.MainBinding;
import unnamed.Modules;

/**
 * The challenge alarms: the reminder of a running challenge not yet ticked today, the end of a
 * challenge that can no longer be accomplished, and an accomplished challenge each post their
 * notification; opening one shows the challenge.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeRemindersReceiverTest {

    /**
     * Polls up to 250 times, 20 ms apart (about 5 s), idling the main looper each round so queued
     * callbacks run. It returns silently on timeout, so callers assert afterwards; given a
     * supplier that is always false it simply waits the full 5 s.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Returns the first stored challenge rather than the argument, so the result carries the id
     * the database gave it; this assumes the test database holds only this challenge. With
     * tickedDays positive it ticks an inclusive range, e.g. 28 days from a start 27 days ago ends
     * today.
     */
    private static Challenge saved(Challenge challenge, int tickedDays) throws Exception {
        final var service = (ChallengeDetailHost) Modules.getInstance(EntryService.class);
        final AtomicBoolean saved = new AtomicBoolean();
        // The Runnable sets the flag that await polls, so the read below only starts once the save
        // has reported back.
        service.saveChallenge(challenge, (Object) (Runnable) () -> saved.set(true));
        await(saved::get);
        // A fresh single-thread executor runs the query off the main thread, and get blocks until
        // it answers.
        final Challenge stored = (Challenge) Executors.newSingleThreadExecutor()
                .submit(() -> ChallengeDetailHost.challenges().getAll(DatabaseManager.getDatabase()).get(0)).get();
        if (tickedDays > 0) {
            service.setEnabled(stored.getId(), stored.getStartDate(), stored.getStartDate().plusDays(tickedDays - 1), true, "test");
            // setEnabled is given no callback here, so completion is detected by the day table
            // reaching exactly tickedDays rows.
            await(() -> {
                try {
                    return Executors.newSingleThreadExecutor().submit(
                            () -> ChallengeDetailHost.days().getAll(DatabaseManager.getDatabase()).size()).get() == tickedDays;
                } catch (Exception e) {
                    // Wrapped because a BooleanSupplier cannot throw checked exceptions.
                    throw new RuntimeException(e);
                }
            });
        }
        return stored;
    }

    /**
     * Reads the reminder flag of the first stored challenge on a worker thread; it serves as the
     * poll condition after a reminder broadcast.
     */
    private static boolean reminderEnabled() {
        try {
            return Executors.newSingleThreadExecutor().submit(() ->
                    ((Challenge) ChallengeDetailHost.challenges().getAll(DatabaseManager.getDatabase()).get(0)).isReminderEnabled()).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends the receiver's broadcast with the challenge id, waits until any notification appears,
     * and asserts that exactly one was posted before returning it.
     */
    private static Notification posted(Class<?> receiver, Challenge challenge) throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        app.sendBroadcast(new Intent(app, receiver).putExtra("CHALLENGE_ID", challenge.getId()));
        await(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        return shadowOf(notifications).getAllNotifications().get(0);
    }

    @Test
    public void challengeThatCanNoLongerBeAccomplishedIsOverAndItsNotificationOpensIt() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        // Every day a week, started yesterday and nothing ticked: the first week is lost last night.
        final Challenge challenge = saved(new Challenge(new ChallengeKind(PredefinedChallenge.DRINK_WATER))
                .withFrequency(7).witStartDate(LocalDate.now().minusDays(1)), 0);
        final Notification notification = posted(ChallengeFailReceiver.class, challenge);
        assertEquals("channel_challenge_failed_v2", notification.getChannelId());

        // The saved intent of the notification's PendingIntent is read back so the test can launch
        // it directly.
        final Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(open)) {
            // The next started activity is the one MainActivity launched from the opened intent;
            // its CHALLENGE_ID extra must equal the stored id, with -1 as the fallback if it is
            // absent.
            final Intent detail = shadowOf(app).getNextStartedActivity();
            assertEquals(ChallengeDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(challenge.getId(), detail.getLongExtra("CHALLENGE_ID", -1));
            // Behind the challenge, the main screen shows its Challenges tab.
            main.onActivity(activity -> assertEquals(MainTab.CHALLENGES.position,
                    ((MainBinding) activity.binding).viewPager.getCurrentItem()));
        }
    }

    /**
     * A 7-day week started three days ago was already lost before last night, so the fail receiver
     * must post nothing.
     */
    @Test
    public void challengeLostBeforeLastNightIsNotToldOverAgain() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        final Challenge challenge = saved(new Challenge(new ChallengeKind(PredefinedChallenge.DRINK_WATER))
                .withFrequency(7).witStartDate(LocalDate.now().minusDays(3)), 0);
        app.sendBroadcast(new Intent(app, ChallengeFailReceiver.class).putExtra("CHALLENGE_ID", challenge.getId()));
        // A constant false makes await wait the full 5 s, giving the receiver time to post
        // anything before the emptiness check.
        await(() -> false);
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }

    /**
     * Frequency 3 over 28 ticked days: the start 27 days ago plus 28 ticks reaches exactly today.
     */
    @Test
    public void accomplishedChallengeIsCelebrated() throws Exception {
        // Three days a week for four weeks, every day ticked.
        final Challenge challenge = saved(new Challenge(new ChallengeKind(PredefinedChallenge.DRINK_WATER))
                .withFrequency(3).witStartDate(LocalDate.now().minusDays(27)), 28);
        assertEquals("channel_challenge_accomplished_v2",
                posted(ChallengeAccomplishmentReceiver.class, challenge).getChannelId());
        // Its reminders stop when accomplished: the next reminder turns them off.
        final Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, ChallengeRemindersReceiver.class).putExtra("CHALLENGE_ID", challenge.getId()));
        // The reminder receiver updates the stored flag asynchronously, so the flag is polled
        // until it reads false and then asserted.
        await(() -> !reminderEnabled());
        assertFalse(reminderEnabled());
    }

    @Test
    public void challengeTickedTodayGetsNoReminder() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        // One tick marks the challenge's start date; the reminder broadcast must then post nothing
        // within the 5 s wait.
        final Challenge challenge = saved(new Challenge(new ChallengeKind(PredefinedChallenge.DRINK_WATER)), 1);
        app.sendBroadcast(new Intent(app, ChallengeRemindersReceiver.class).putExtra("CHALLENGE_ID", challenge.getId()));
        await(() -> false);
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }

    @Test
    public void reminderOfUntickedChallengeIsPosted() throws Exception {
        final Challenge challenge = saved(new Challenge(new ChallengeKind(PredefinedChallenge.DRINK_WATER)), 0);
        final Notification reminder = posted(ChallengeRemindersReceiver.class, challenge);
        // The title is the challenge's localized name; the text must end in a no-break space
        // followed by the frequency, which with nothing ticked is the whole count.
        assertEquals(challenge.getName(RuntimeEnvironment.getApplication()), reminder.extras.getCharSequence("android.title").toString());
        // Nothing ticked yet: every day of the week's count is still to check.
        assertTrue(reminder.extras.getCharSequence("android.text").toString().endsWith("\u00a0" + challenge.getFrequency()));
    }
}
