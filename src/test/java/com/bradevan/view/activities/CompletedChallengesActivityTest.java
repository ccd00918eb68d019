/*
 * Checks the completed-challenges screen against challenges prepared directly in the store. A test
 * stores a challenge with a past start date, marks its days done through the challenge service's
 * setEnabled over a date range, and waits until that many day rows are stored. It then launches
 * the screen. The list is measured and laid out by hand at a fixed size on each polling round, so
 * its rows are created and can be found by id.
 */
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
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import unnamed.ChallengeDetailHost;
import unnamed.CompletedChallengesBinding;
import unnamed.EntryService;
import unnamed.Modules;

/**
 * A challenge whose 28 days were all done is listed among the completed challenges (a running one
 * is not), its hexagon showing the weeks it completed.
 */
@RunWith(RobolectricTestRunner.class)
public class CompletedChallengesActivityTest {

    /**
     * Polls for at most 250 rounds of a 20 ms sleep plus a main-looper idle, about 5 seconds, and
     * returns without failing; callers assert afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Challenge saved(Challenge challenge) throws Exception {
        return ChallengeFixtures.saved(challenge, CompletedChallengesActivityTest::await);
    }

    private static void awaitDays(int count) throws InterruptedException {
        ChallengeFixtures.awaitDays(count, CompletedChallengesActivityTest::await);
    }

    /** The view of that id in the laid-out list of completed challenges, once it shows. */
    private static <T extends View> T listed(ActivityScenario<CompletedChallengesActivity> completed, int id) throws InterruptedException {
        // Carries the found view out of the onActivity lambda, which cannot assign to a local.
        final AtomicReference<T> found = new AtomicReference<>();
        await(() -> {
            completed.onActivity(activity -> {
                final View list = ((CompletedChallengesBinding) activity.binding).recyclerView;
                // EXACTLY specs give the list a fixed 1080 × 2000 px box regardless of the window,
                // so only the rows that fit in it are laid out and searchable.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 2000);
                found.set(list.findViewById(id));
            });
            return found.get() != null;
        });
        return found.get();
    }

    @Test
    public void finishedChallengeIsListed() throws Exception {
        // Starting 30 days back puts the whole 28-day span, from start to start + 27, in the past.
        final LocalDate start = LocalDate.now().minusDays(30);
        final Challenge challenge = saved(new Challenge(new ChallengeKind(PredefinedChallenge.DRINK_WATER)).witStartDate(start));
        ((ChallengeDetailHost) Modules.getInstance(EntryService.class)).setEnabled(challenge.getId(), start, start.plusDays(27), true, "test");
        // The range start to start + 27 marks 27 − 0 + 1 = 28 days, so 28 stored day rows mean
        // every day of the span is done.
        awaitDays(28);
        // A challenge still running is not among them.
        saved(new Challenge(new ChallengeKind(PredefinedChallenge.NO_ALCOHOL)));

        try (ActivityScenario<CompletedChallengesActivity> completed = ActivityScenario.launch(CompletedChallengesActivity.class)) {
            final TextView title = listed(completed, R.id.text_title);
            assertNotNull("the completed challenge is listed", title);
            assertEquals(challenge.getName(RuntimeEnvironment.getApplication()), title.getText().toString());
            // Exactly one item is expected: the running no-alcohol challenge saved above is left
            // out.
            completed.onActivity(activity -> assertEquals(1, activity.challengesAdapter.getItemCount()));
        }
    }

    @Test
    public void threeAWeekChallengeDoneEveryWeekShowsFourCompletedWeeks() throws Exception {
        final var service = (ChallengeDetailHost) Modules.getInstance(EntryService.class);
        final LocalDate start = LocalDate.now().minusDays(30);
        // Frequency 3 a week, with a past start date, so the four weeks below can each be
        // completed.
        final Challenge challenge = saved(new Challenge(3, false, true, LocalTime.of(9, 0), new ChallengeKind(PredefinedChallenge.DRINK_WATER))
                .witStartDate(start));
        for (int week = 0; week < 4; week++) {
            // Week w marks days start + 7w through start + 7w + 2, which is three days each week;
            // 4 × 3 = 12 rows, matching the wait below.
            service.setEnabled(challenge.getId(), start.plusWeeks(week), start.plusWeeks(week).plusDays(2), true, "test");
        }
        awaitDays(12);

        try (ActivityScenario<CompletedChallengesActivity> completed = ActivityScenario.launch(CompletedChallengesActivity.class)) {
            final HexagonNumberView hexagon = listed(completed, R.id.hexagon);
            // 12 of 12 completions: each of the four weeks got its three days.
            assertEquals(4, hexagon.number);
        }
    }
}
