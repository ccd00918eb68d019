package com.bradevan.view.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ActivityScenario;

import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeKind;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import unnamed.ActivityChallengeRemindersSettingsBinding;
import unnamed.ChallengeDetailHost;
import unnamed.DatabaseManager;
import unnamed.EntryService;
import unnamed.Modules;
import unnamed.ParcelUtils;

/** The reminder settings of a challenge: switching the reminder and "stop when accomplished" off is saved. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeRemindersSettingsActivityTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Challenge stored() {
        try {
            return (Challenge) Executors.newSingleThreadExecutor()
                    .submit(() -> ChallengeDetailHost.challenges().getAll(DatabaseManager.getDatabase()).get(0)).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void switchesOffAreSaved() throws Exception {
        final var service = (ChallengeDetailHost) Modules.getInstance(EntryService.class);
        final AtomicBoolean saved = new AtomicBoolean();
        service.saveChallenge(new Challenge(new ChallengeKind(PredefinedChallenge.DRINK_WATER)), (Object) (Runnable) () -> saved.set(true));
        await(saved::get);
        final Challenge challenge = stored();
        assertTrue(challenge.isReminderEnabled() && challenge.isShouldStopRemindersWhenAccomplished());

        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChallengeRemindersSettingsActivity.class)
                .putExtra("CHALLENGE", ParcelUtils.toParcelable(challenge));
        try (ActivityScenario<ChallengeRemindersSettingsActivity> settings = ActivityScenario.launch(intent)) {
            shadowOf(Looper.getMainLooper()).idle();
            settings.onActivity(activity -> ((ActivityChallengeRemindersSettingsBinding) activity.binding).itemReminders.getSwitch().performClick());
            await(() -> !stored().isReminderEnabled());
            assertFalse(stored().isReminderEnabled());

            settings.onActivity(activity -> ((ActivityChallengeRemindersSettingsBinding) activity.binding).itemStop.getSwitch().performClick());
            await(() -> !stored().isShouldStopRemindersWhenAccomplished());
            assertFalse(stored().isShouldStopRemindersWhenAccomplished());
            assertFalse(stored().isReminderEnabled());
        }
    }
}
