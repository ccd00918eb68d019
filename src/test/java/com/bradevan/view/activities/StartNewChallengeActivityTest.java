package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.bradevan.R;
import com.bradevan.data.entities.challenges.Challenge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import unnamed.ActivityChallengesBinding;
import unnamed.ActivityStartNewChallengeBinding;
import unnamed.ChallengeDetailHost;
import unnamed.DatabaseManager;

/** Browse the predefined challenges, open one and start it with three days a week and no reminder. */
@RunWith(RobolectricTestRunner.class)
public class StartNewChallengeActivityTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static List storedChallenges() throws Exception {
        return Executors.newSingleThreadExecutor()
                .submit(() -> ChallengeDetailHost.challenges().getAll(DatabaseManager.getDatabase())).get();
    }

    @Test
    public void pickedSuggestionStartsWithChosenFrequencyAndReminder() throws Exception {
        final AtomicReference<Intent> started = new AtomicReference<>();
        try (ActivityScenario<ChallengesActivity> list = ActivityScenario.launch(ChallengesActivity.class)) {
            final AtomicReference<View> card = new AtomicReference<>();
            await(() -> {
                list.onActivity(activity -> {
                    final RecyclerView recycler = ((ActivityChallengesBinding) activity.binding).recyclerView;
                    recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                    recycler.layout(0, 0, 1080, 2000);
                    final View button = recycler.findViewById(R.id.button_primary);
                    card.set(button == null ? null : recycler.findContainingItemView(button));
                });
                return card.get() != null;
            });
            assertNotNull("a predefined challenge is offered", card.get());
            list.onActivity(activity -> card.get().performClick());
            await(() -> {
                final Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null && StartNewChallengeActivity.class.getName().equals(next.getComponent().getClassName())) {
                    started.set(next);
                }
                return started.get() != null;
            });
        }
        assertEquals(StartNewChallengeActivity.class.getName(), started.get().getComponent().getClassName());

        try (ActivityScenario<StartNewChallengeActivity> start = ActivityScenario.launch(started.get())) {
            final AtomicReference<Boolean> enabled = new AtomicReference<>(false);
            await(() -> {
                start.onActivity(activity -> enabled.set(((ActivityStartNewChallengeBinding) activity.binding).primaryButton.isEnabled()));
                return enabled.get();
            });
            start.onActivity(activity -> {
                final ActivityStartNewChallengeBinding views = (ActivityStartNewChallengeBinding) activity.binding;
                views.layoutFrequency.card1.performClick();
                views.reminderToggle.setChecked(false);
                views.primaryButton.views.background.performClick();
            });
            await(() -> {
                try {
                    return !storedChallenges().isEmpty();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            final List stored = storedChallenges();
            assertEquals(1, stored.size());
            final Challenge challenge = (Challenge) stored.get(0);
            assertEquals(3, challenge.getFrequency());
            assertFalse(challenge.isReminderEnabled());
            assertNotNull(challenge.getKind().getPredefinedChallenge());
        }
    }
}
