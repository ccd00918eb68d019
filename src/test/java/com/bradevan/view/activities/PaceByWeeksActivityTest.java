/*
 * Checks the pace-by-weeks screen with Robolectric. Each test writes weigh-ins, and sometimes a
 * goal, to the database on a worker thread. It then launches the activity and polls its list until
 * rows arrive. The first test expects week rows newest first, followed by a start row showing the
 * first weight. The second expects an empty list when no goal is stored.
 */
package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.bradevan.R;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.entities.WeightEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import unnamed.GoalDataSourceBase;
import unnamed.GoalRepository;
import unnamed.GoalRepositoryImpl;
import unnamed.Modules;

@RunWith(RobolectricTestRunner.class)
public class PaceByWeeksActivityTest {
    @Test
    public void listsEveryWeekOfTheGoalNewestFirstThenTheStart() throws Exception {
        // Weigh-ins fall at the start and at +1, +3, +4 and +5 weeks, so the current week is week
        // 5 and week 2 has none.
        LocalDate start = LocalDate.now().minusWeeks(5);
        // No weigh-in in week 2: weeks 2 and 3 make one row.
        offMain(() -> {
            GoalDataSourceBase.database().insertAll(Arrays.asList(new WeightEntry(start, 90f),
                    new WeightEntry(start.plusWeeks(1), 89f), new WeightEntry(start.plusWeeks(3), 86.5f),
                    new WeightEntry(start.plusWeeks(4), 87f), new WeightEntry(start.plusWeeks(5), 86f)));
            return null;
        });
        // The goal is stored after the weigh-ins and is also written off the main thread, through
        // the repository implementation.
        offMain(() -> ((GoalRepositoryImpl) Modules.getInstance(GoalRepository.class))
                .storeNewGoal(new Goal(start, 80f, GoalObjective.LOSE_WEIGHT, true, 3, 0.5f)));

        try (ActivityScenario<PaceByWeeksActivity> scenario = ActivityScenario.launch(PaceByWeeksActivity.class)) {
            RecyclerView list = waitForList(scenario, 1);
            scenario.onActivity(activity -> assertEquals("Pace by weeks",
                    ((TextView) activity.findViewById(R.id.header).findViewById(R.id.title)).getText().toString()));
            // Five rows: the four week rows (5, 4, 2-3, 1) plus the start row, which sits at index
            // 4.
            assertEquals(5, list.getAdapter().getItemCount());
            // Measuring and laying out the list by hand creates the row child views that
            // getChildAt reads. The tall 3000 pixel box leaves room for all five rows.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 3000);
            String[] titles = {"Week 5", "Week 4", "Week 2 - Week 3", "Week 1"};
            for (int row = 0; row < titles.length; row++) {
                TextView title = list.getChildAt(row).findViewById(R.id.stats_title);
                assertEquals(titles[row], title.getText().toString());
            }
            TextView startWeight = list.getChildAt(4).findViewById(R.id.text_weight);
            // Any no-break space in the formatted weight is turned into a plain space, so the text
            // compares with "90.0 kg".
            assertEquals("90.0 kg", startWeight.getText().toString().replace('\u00A0', ' '));
        }
    }

    @Test
    public void withoutAGoalTheListStaysEmpty() throws Exception {
        offMain(() -> {
            GoalDataSourceBase.database().insertAll(Collections.singletonList(new WeightEntry(LocalDate.now(), 86f)));
            return null;
        });

        try (ActivityScenario<PaceByWeeksActivity> scenario = ActivityScenario.launch(PaceByWeeksActivity.class)) {
            // The list stays empty, so waitForList runs all 100 tries, about two seconds, before
            // returning. That gives the load time to finish before the count is checked.
            RecyclerView list = waitForList(scenario, 1);
            assertEquals(0, list.getAdapter().getItemCount());
        }
    }

    /**
     * Polls up to 100 times, 20 ms apart. Each try drains the main looper so posted results are
     * delivered, then reads the recycler view again on the main thread. It stops early once the
     * adapter holds at least rows items; otherwise it returns whatever it last found, which may be
     * null or short, and the caller's assertions fail.
     */
    private static RecyclerView waitForList(ActivityScenario<PaceByWeeksActivity> scenario, int rows) throws Exception {
        // A one-element array lets the onActivity lambda store the view, since a lambda may only
        // capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        for (int i = 0; i < 100 && (list[0] == null || list[0].getAdapter().getItemCount() < rows); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            scenario.onActivity(activity -> list[0] = activity.findViewById(R.id.recycler_view));
        }
        return list[0];
    }

    /** The database may not be used on the main thread. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        // Each call makes a new single-thread executor and blocks on get until the work is done,
        // so the next step sees its writes. Failures in the work come back wrapped in an
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }
}
