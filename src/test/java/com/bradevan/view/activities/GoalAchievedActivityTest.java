/*
 * Robolectric tests that put weigh-ins and an active goal into the data layer off the main thread,
 * launch GoalAchievedActivity, and check what it shows and does. Each test seeds data through
 * storeGoal, which inserts the weigh-ins first and then stores the goal through the repository. It
 * then launches the activity and polls: it sleeps 20 ms and idles the main looper until a view is
 * visible or a result appears. The cases are a reached loss goal, a checkpoint, the share button,
 * and the "Set new goal" flow through the plan wizard, which replaces the active goal.
 */
package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.entities.WeightEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

import unnamed.AppPreferences;
import unnamed.GoalDataSourceBase;
import unnamed.GoalRepository;
import unnamed.GoalRepositoryImpl;
import unnamed.Modules;

/**
 * The activity runs on the JVM under Robolectric, so the main looper only runs queued work when a
 * test idles it by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class GoalAchievedActivityTest {
    /** Weigh-ins of 90 kg at the start and 79.5 kg today, and a loss goal to 80 kg from the start. */
    private static void storeAReachedLossGoal(LocalDate start) throws Exception {
        // 79.5 kg is below the 80 kg target, so the loss goal is passed; the amount lost is 90 −
        // 79.5 = 10.5 kg.
        storeGoal(new Goal(start, 80f, GoalObjective.LOSE_WEIGHT, false, 0, null),
                new WeightEntry(start, 90f), new WeightEntry(LocalDate.now(), 79.5f));
    }

    /** Seeds the weigh-ins and stores the goal as the active one. */
    private static void storeGoal(Goal goal, WeightEntry... entries) throws Exception {
        // The weigh-ins are inserted before the goal is stored, so they are already in the
        // database when storeNewGoal runs.
        offMain(() -> {
            GoalDataSourceBase.database().insertAll(Arrays.asList(entries));
            return null;
        });
        // storeNewGoal is called on the implementation type, so the registered instance is cast to
        // it; any other implementation registered there would throw ClassCastException.
        offMain(() -> ((GoalRepositoryImpl) Modules.getInstance(GoalRepository.class)).storeNewGoal(goal));
    }

    @Test
    public void reachedGoalShowsHowMuchWasLost() throws Exception {
        // Starting 30 days back keeps the start weigh-in and today's weigh-in on different dates.
        LocalDate start = LocalDate.now().minusDays(30);
        storeAReachedLossGoal(start);

        try (ActivityScenario<GoalAchievedActivity> scenario = ActivityScenario.launch(GoalAchievedActivity.class)) {
            TextView banner = shownView(scenario, activity -> activity.findViewById(R.id.text_banner_title));
            // Non-breaking spaces are turned into plain spaces so the expected strings can use
            // ordinary spaces.
            assertEquals("Goal reached", banner.getText().toString().replace('\u00A0', ' '));
            scenario.onActivity(activity -> {
                assertEquals("90.0 kg", ((TextView) activity.findViewById(R.id.text_start_weight)).getText().toString().replace('\u00A0', ' '));
                // A reached goal reads start, goal and end: the goal's target under "Goal", the latest weight under "End".
                assertEquals("Goal", ((TextView) activity.findViewById(R.id.text_goal)).getText().toString());
                assertEquals("80.0 kg", ((TextView) activity.findViewById(R.id.text_goal_weight)).getText().toString().replace('\u00A0', ' '));
                assertEquals("79.5 kg", ((TextView) activity.findViewById(R.id.text_end_weight)).getText().toString().replace('\u00A0', ' '));
                String lost = ((TextView) activity.findViewById(R.id.text_stats_description)).getText().toString().replace('\u00A0', ' ');
                // 90.0 kg at the start minus 79.5 kg today gives the 10.5 kg that the description
                // must contain.
                assertTrue(lost, lost.contains("10.5 kg"));
                // The checkpoint circles are drawn on their line, in one row.
                View circles = activity.findViewById(R.id.view_circle);
                View line = activity.findViewById(R.id.view_line);
                // The line must be laid out with a nonzero height, at the same top as the circles
                // and in the same parent view.
                assertTrue(line.getHeight() > 0 && line.getTop() == circles.getTop() && line.getParent() == circles.getParent());
            });
            // Shown once: the main screen does not open it again for this goal.
            assertFalse(AppPreferences.get(AppPreferences.isGoalAchievedScreenPossible));
        }
    }

    @Test
    public void aReachedCheckpointDatesOnlyTheStartNotTheGoal() throws Exception {
        LocalDate start = LocalDate.now().minusDays(30);
        // Today's 85 kg is still above the 80 kg target, yet the banner below expects "Checkpoint
        // reached".
        storeGoal(new Goal(start, 80f, GoalObjective.LOSE_WEIGHT, true, 4, null),
                new WeightEntry(start, 90f), new WeightEntry(LocalDate.now(), 85f));

        try (ActivityScenario<GoalAchievedActivity> scenario = ActivityScenario.launch(GoalAchievedActivity.class)) {
            TextView banner = shownView(scenario, activity -> activity.findViewById(R.id.text_banner_title));
            assertEquals("Checkpoint reached", banner.getText().toString().replace('\u00A0', ' '));
            scenario.onActivity(activity -> {
                // A running goal reads start, current and goal: the goal has no date yet (the latest weigh-in's is not its).
                assertEquals("Goal", ((TextView) activity.findViewById(R.id.text_end)).getText().toString());
                assertEquals("80.0 kg", ((TextView) activity.findViewById(R.id.text_end_weight)).getText().toString().replace('\u00A0', ' '));
                // The end slot holds the goal, so it shows no date, while the start keeps its
                // date.
                assertEquals(View.GONE, activity.findViewById(R.id.text_end_date).getVisibility());
                assertEquals(View.VISIBLE, activity.findViewById(R.id.text_start_date).getVisibility());
            });
        }
    }

    @Test
    public void theShareButtonSharesTheReachedGoalAndKeepsTheScreen() throws Exception {
        LocalDate start = LocalDate.now().minusDays(30);
        storeAReachedLossGoal(start);

        try (ActivityScenario<GoalAchievedActivity> scenario = ActivityScenario.launch(GoalAchievedActivity.class)) {
            View share = shownView(scenario, activity -> activity.findViewById(R.id.button_share));
            scenario.onActivity(activity -> share.findViewById(R.id.background).performClick());
            Intent[] chooser = new Intent[1];
            // This polls for up to 250 × 20 ms = 5 s, idling the main looper each round, until the
            // application's shadow records a started activity.
            for (int i = 0; i < 250 && chooser[0] == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                chooser[0] = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
            }
            assertNotNull(chooser[0]);
            // Sharing goes through a system chooser rather than straight to one app.
            assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
            // Sharing leaves the screen open: the activity must not be finishing.
            scenario.onActivity(activity -> assertFalse(activity.isFinishing()));
        }
    }

    @Test
    public void setNewGoalPlansANewGoalInTheWizardAndEndsTheReachedOne() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        // The planner's steps after the intro are premium: paid only here, by the test.
        WeightPlanOnboardingActivityTest.premiumUser170cmTall();
        LocalDate start = LocalDate.now().minusDays(30);
        storeAReachedLossGoal(start);
        // The reached goal's id is kept so the loop below can tell when a different goal has
        // become active.
        Goal reached = offMain(GoalDataSourceBase::loadActiveGoal);

        try (ActivityScenario<GoalAchievedActivity> scenario = ActivityScenario.launch(GoalAchievedActivity.class)) {
            TextView setNewGoal = shownView(scenario, activity -> activity.findViewById(R.id.button_primary).findViewById(R.id.text));
            assertEquals("Set new goal", setNewGoal.getText().toString());
            scenario.onActivity(activity -> activity.findViewById(R.id.button_primary).findViewById(R.id.background).performClick());
            ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
            for (int i = 0; i < 250 && request[0] == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                // The planner is started for a result, so it is recorded on the activity's shadow,
                // not the application's.
                scenario.onActivity(activity -> request[0] = shadowOf(activity).getNextStartedActivityForResult());
            }
            // The planner opens on a new plan from the latest weigh-in, not on the goal setup of the reached goal.
            assertNotNull(request[0]);
            assertEquals(WeightPlanOnboardingActivity.class.getName(), request[0].intent.getComponent().getClassName());

            // The helper walks the wizard to its end and returns the result intent, which is fed
            // back to the activity with request code 117.
            Intent result = WeightPlanOnboardingActivityTest.continueToTheEnd(request[0].intent);
            scenario.onActivity(activity -> shadowOf(activity).receiveResult(request[0].intent, 117, result));

            // The plan is stored as a new goal from today, the reached goal ends, and the screen closes.
            Goal[] goal = new Goal[1];
            boolean[] closed = new boolean[1];
            // The loop stops once the active goal has a new id and the activity is finishing, or
            // after 250 rounds.
            for (int i = 0; i < 250 && (goal[0] == null || goal[0].getId() == reached.getId() || !closed[0]); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                goal[0] = offMain(GoalDataSourceBase::loadActiveGoal);
                scenario.onActivity(activity -> closed[0] = activity.isFinishing());
            }
            assertTrue(goal[0].getId() != reached.getId());
            assertEquals(LocalDate.now(), goal[0].getStartDate());
            // 24.9 × 1.7 × 1.7 = 24.9 × 2.89 ≈ 71.96 kg, which is 24.9 times the square of the 1.7
            // m height, with a tolerance of 0.01.
            assertEquals(24.9f * 1.7f * 1.7f, goal[0].getTargetWeight(), 0.01f);
            assertTrue(closed[0]);
        }
    }

    /** The view once (at most 2 s) it is shown. */
    private static <V extends View> V shownView(ActivityScenario<GoalAchievedActivity> scenario,
            Function<GoalAchievedActivity, V> find) throws InterruptedException {
        AtomicReference<V> view = new AtomicReference<>();
        // The view is looked up again each round, for at most 100 × 20 ms = 2 s. If it never
        // becomes visible, the last lookup is returned, which may be null or hidden.
        for (int i = 0; i < 100 && (view.get() == null || view.get().getVisibility() != View.VISIBLE); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            scenario.onActivity(activity -> view.set(find.apply(activity)));
        }
        return view.get();
    }

    /** The database may not be used on the main thread. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        // This blocks until the work has finished on a new single-thread executor; any exception
        // thrown by the work reaches the caller wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }
}
