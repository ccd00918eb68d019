package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.bradevan.R;
import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeKind;
import com.bradevan.view.custom.HexagonNumberView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import unnamed.ChallengeDetailHost;
import unnamed.CompletedChallengesBinding;
import unnamed.DatabaseManager;
import unnamed.EntryService;
import unnamed.Modules;

/**
 * A challenge whose 28 days were all done is listed among the completed challenges, its hexagon
 * showing the weeks it completed.
 */
@RunWith(RobolectricTestRunner.class)
public class CompletedChallengesActivityTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void finishedChallengeIsListed() throws Exception {
        final var service = (ChallengeDetailHost) Modules.getInstance(EntryService.class);
        final LocalDate start = LocalDate.now().minusDays(30);
        final AtomicBoolean saved = new AtomicBoolean();
        service.saveChallenge(new Challenge(new ChallengeKind(PredefinedChallenge.DRINK_WATER)).witStartDate(start),
                (Object) (Runnable) () -> saved.set(true));
        await(saved::get);
        final Challenge challenge = (Challenge) Executors.newSingleThreadExecutor()
                .submit(() -> ChallengeDetailHost.challenges().getAll(DatabaseManager.getDatabase()).get(0)).get();
        service.setEnabled(challenge.getId(), start, start.plusDays(27), true, "test");
        await(() -> {
            try {
                return Executors.newSingleThreadExecutor()
                        .submit(() -> ChallengeDetailHost.days().getAll(DatabaseManager.getDatabase()).size()).get() == 28;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        try (ActivityScenario<CompletedChallengesActivity> completed = ActivityScenario.launch(CompletedChallengesActivity.class)) {
            final AtomicReference<TextView> title = new AtomicReference<>();
            await(() -> {
                completed.onActivity(activity -> {
                    final View list = ((CompletedChallengesBinding) activity.binding).recyclerView;
                    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                    list.layout(0, 0, 1080, 2000);
                    title.set(list.findViewById(R.id.text_title));
                });
                return title.get() != null;
            });
            assertNotNull("the completed challenge is listed", title.get());
            assertEquals(challenge.getName(RuntimeEnvironment.getApplication()), title.get().getText().toString());
        }
    }

    @Test
    public void threeAWeekChallengeDoneEveryWeekShowsFourCompletedWeeks() throws Exception {
        final var service = (ChallengeDetailHost) Modules.getInstance(EntryService.class);
        final LocalDate start = LocalDate.now().minusDays(30);
        final AtomicBoolean saved = new AtomicBoolean();
        service.saveChallenge(new Challenge(3, false, true, LocalTime.of(9, 0), new ChallengeKind(PredefinedChallenge.DRINK_WATER))
                .witStartDate(start), (Object) (Runnable) () -> saved.set(true));
        await(saved::get);
        final Challenge challenge = (Challenge) Executors.newSingleThreadExecutor()
                .submit(() -> ChallengeDetailHost.challenges().getAll(DatabaseManager.getDatabase()).get(0)).get();
        for (int week = 0; week < 4; week++) {
            service.setEnabled(challenge.getId(), start.plusWeeks(week), start.plusWeeks(week).plusDays(2), true, "test");
        }
        await(() -> {
            try {
                return Executors.newSingleThreadExecutor()
                        .submit(() -> ChallengeDetailHost.days().getAll(DatabaseManager.getDatabase()).size()).get() == 12;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        try (ActivityScenario<CompletedChallengesActivity> completed = ActivityScenario.launch(CompletedChallengesActivity.class)) {
            final AtomicReference<HexagonNumberView> hexagon = new AtomicReference<>();
            await(() -> {
                completed.onActivity(activity -> {
                    final View list = ((CompletedChallengesBinding) activity.binding).recyclerView;
                    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                    list.layout(0, 0, 1080, 2000);
                    hexagon.set(list.findViewById(R.id.hexagon));
                });
                return hexagon.get() != null;
            });
            // 12 of 12 completions: each of the four weeks got its three days.
            assertEquals(4, hexagon.get().number);
        }
    }
}
