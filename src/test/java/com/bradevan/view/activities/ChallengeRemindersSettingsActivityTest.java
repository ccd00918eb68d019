/*
 * Drives the challenge reminder settings screen under Robolectric and checks what it writes to the
 * challenge store. Each test stores a challenge through the shared fixture and launches the screen
 * with it parcelled under the "CHALLENGE" extra. It then clicks views reached through the screen's
 * binding and polls the database until the stored challenge shows the change. Database reads run
 * on a one-off executor thread and block on get. Meanwhile the polling loop idles the main looper,
 * so main-thread work that follows a save can run between checks.
 */
package com.bradevan.view.activities;

import static unnamed.Wheels.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.test.core.app.ActivityScenario;

import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeKind;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalTime;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import unnamed.ActivityChallengeRemindersSettingsBinding;
import unnamed.ChallengeDetailHost;
import unnamed.DatabaseManager;
import unnamed.ParcelUtils;
import unnamed.TimePickerBottomSheet;

/** The reminder settings of a challenge: switching the reminder and "stop when accomplished" off is saved; a time picked is saved. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeRemindersSettingsActivityTest {

    /**
     * Polls for up to 250 rounds, each a 20 ms sleep plus a main-looper idle, which comes to about
     * 5 seconds at most. When the rounds run out it returns without failing, so each caller
     * asserts again afterwards. The check runs before every round, so a check that already passes
     * returns at once with no idle.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Reads the first stored challenge on a fresh single-thread executor and blocks until it is
     * read. Checked exceptions are rethrown as RuntimeException so this can be called from inside
     * the BooleanSupplier checks passed to await.
     */
    private static Challenge stored() {
        try {
            return (Challenge) Executors.newSingleThreadExecutor()
                    .submit(() -> ChallengeDetailHost.challenges().getAll(DatabaseManager.getDatabase()).get(0)).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The challenge, saved through the challenge service, as stored. */
    private static Challenge saved(Challenge challenge) throws Exception {
        // Passes this class's await to the fixture as its Wait, so the fixture's wait for the save
        // callback idles this test's main looper.
        return ChallengeFixtures.saved(challenge, ChallengeRemindersSettingsActivityTest::await);
    }

    /**
     * The screen starts from the copy read back after saving, so it carries the stored id rather
     * than a fresh, unsaved challenge.
     */
    private static ActivityScenario<ChallengeRemindersSettingsActivity> settingsOf(Challenge challenge) {
        return ActivityScenario.launch(new Intent(RuntimeEnvironment.getApplication(), ChallengeRemindersSettingsActivity.class)
                .putExtra("CHALLENGE", ParcelUtils.toParcelable(challenge)));
    }

    @Test
    public void switchesOffAreSaved() throws Exception {
        final Challenge challenge = saved(new Challenge(new ChallengeKind(PredefinedChallenge.DRINK_WATER)));
        // A challenge built from a predefined kind alone is stored with both flags on; each click
        // below is expected to turn one of them off.
        assertTrue(challenge.isReminderEnabled() && challenge.isShouldStopRemindersWhenAccomplished());

        try (ActivityScenario<ChallengeRemindersSettingsActivity> settings = settingsOf(challenge)) {
            // Lets the screen's startup work on the main looper finish before any switch is
            // clicked.
            shadowOf(Looper.getMainLooper()).idle();
            settings.onActivity(activity -> ((ActivityChallengeRemindersSettingsBinding) activity.binding).itemReminders.getSwitch().performClick());
            // Waits for the save to reach the database; the assert after it fails if the save
            // never lands within the polling rounds.
            await(() -> !stored().isReminderEnabled());
            assertFalse(stored().isReminderEnabled());

            settings.onActivity(activity -> ((ActivityChallengeRemindersSettingsBinding) activity.binding).itemStop.getSwitch().performClick());
            await(() -> !stored().isShouldStopRemindersWhenAccomplished());
            assertFalse(stored().isShouldStopRemindersWhenAccomplished());
            // Checks that the second click changed only its own flag: reminders stay off after the
            // stop switch is saved.
            assertFalse(stored().isReminderEnabled());
        }
    }

    @Test
    public void timePickedInTheSheetIsSaved() throws Exception {
        // Fixes the system time format at 24-hour, so the result does not depend on the host's
        // default and the hour entry 21 stands for 21:45 in the check below.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.TIME_12_24, "24");
        final Challenge challenge = saved(new Challenge(new ChallengeKind(PredefinedChallenge.DRINK_WATER)));

        try (ActivityScenario<ChallengeRemindersSettingsActivity> settings = settingsOf(challenge)) {
            shadowOf(Looper.getMainLooper()).idle();
            // The time row's background opens the sheet as a fragment tagged "reminder_time"; the
            // idle after it lets the fragment transaction commit before the lookup.
            settings.onActivity(activity -> ((ActivityChallengeRemindersSettingsBinding) activity.binding).itemTime.binding.background.performClick());
            shadowOf(Looper.getMainLooper()).idle();
            settings.onActivity(activity -> {
                final TimePickerBottomSheet sheet = (TimePickerBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("reminder_time");
                assertNotNull("the time sheet shows", sheet);
                // The wheels settle the way a scroll ends: 21, minute entry 9 ("45").
                settle(sheet.binding.hourPicker, 21);
                settle(sheet.binding.minutePicker, 9);
                // Save is clicked in the same block as the settle calls, so the sheet reads the
                // wheel values just set.
                sheet.binding.header.saveButton.performClick();
            });
            // The check is written as expected.equals(stored), so an unset stored time reads as
            // false instead of throwing.
            await(() -> LocalTime.of(21, 45).equals(stored().getReminderTime()));
            assertEquals(LocalTime.of(21, 45), stored().getReminderTime());
        }
    }

    @Test
    public void timeRowShowsTheReminderTimeAndHidesWhenRemindersAreOff() throws Exception {
        // With 24-hour format the row's text is expected as "07:30" rather than a 12-hour form.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.TIME_12_24, "24");
        // Grants the notification permission before the screen starts. This is the only test here
        // that grants it, and it is the one that expects the time row to be visible at launch.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // Stores a challenge with a 07:30 reminder time, which the time row must show once the
        // screen opens.
        final Challenge challenge = saved(new Challenge(7, true, true, LocalTime.of(7, 30), new ChallengeKind(PredefinedChallenge.DRINK_WATER)));

        try (ActivityScenario<ChallengeRemindersSettingsActivity> settings = settingsOf(challenge)) {
            shadowOf(Looper.getMainLooper()).idle();
            settings.onActivity(activity -> {
                final ActivityChallengeRemindersSettingsBinding views = (ActivityChallengeRemindersSettingsBinding) activity.binding;
                assertEquals("07:30", views.itemTime.binding.description.getText().toString());
                assertEquals(View.VISIBLE, views.itemTime.getVisibility());
                views.itemReminders.getSwitch().performClick();
            });
            final AtomicBoolean hidden = new AtomicBoolean();
            // Visibility is read inside onActivity on every round, because the row only hides
            // after the switch change is handled on the main looper. The AtomicBoolean carries the
            // answer out of the lambda.
            await(() -> {
                settings.onActivity(activity -> hidden.set(
                        ((ActivityChallengeRemindersSettingsBinding) activity.binding).itemTime.getVisibility() == View.GONE));
                return hidden.get();
            });
            assertTrue("the time row hides when reminders are off", hidden.get());
        }
    }

    /** Reminders switched off stay off when the screen is recreated (as on a rotation): the restored screen neither shows nor saves them on. */
    @Test
    public void remindersSwitchedOffStayOffAfterRecreate() throws Exception {
        final Challenge challenge = saved(new Challenge(new ChallengeKind(PredefinedChallenge.DRINK_WATER)));

        try (ActivityScenario<ChallengeRemindersSettingsActivity> settings = settingsOf(challenge)) {
            shadowOf(Looper.getMainLooper()).idle();
            settings.onActivity(activity -> ((ActivityChallengeRemindersSettingsBinding) activity.binding).itemReminders.getSwitch().performClick());
            await(() -> !stored().isReminderEnabled());
            // recreate destroys and rebuilds the activity as a configuration change would. The
            // checks below read the rebuilt instance's switch and its in-memory challenge, not the
            // database.
            settings.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            settings.onActivity(activity -> {
                assertFalse(((ActivityChallengeRemindersSettingsBinding) activity.binding).itemReminders.getSwitch().isChecked());
                // The launch intent still carries the original challenge with reminders on. So the
                // restored screen's own challenge, which is what it saves from, must be checked to
                // be off as well.
                assertFalse("the screen saves what it shows", activity.challenge.isReminderEnabled());
            });
        }
    }
}
