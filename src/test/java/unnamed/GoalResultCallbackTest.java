/*
 * Checks that choosing "Set as goal start" moves the goal-start label on the weight tab while the
 * tab stays on screen. A worker thread stores two weigh-ins ten days apart and a goal that starts
 * on the older one. WeightFragment is then added to a bare FragmentActivity, and the test waits
 * until the older row shows the label. Clicking today's row and picking the action through
 * WeightFragmentEntriesTest.pickAction must move the label to that row.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bradevan.R;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.entities.WeightEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/** A goal that the goal flow stores is told to the screens that show it. */
@RunWith(RobolectricTestRunner.class)
public class GoalResultCallbackTest {

    /**
     * idleFor advances the main looper's clock by 20 ms each round, so delayed posts also run; it
     * gives up after 250 rounds without failing.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void setAsGoalStartMovesTheStartLabelOnTheWeightTabAtOnce() throws Exception {
        final LocalDate today = LocalDate.now();
        final LocalDate start = today.minusDays(10);
        // The data is stored off the main thread and awaited with get, so it exists before the
        // fragment loads.
        Executors.newSingleThreadExecutor().submit(() -> {
            GoalDataSourceBase.database().insertAll(Arrays.asList(new WeightEntry(start, 90f), new WeightEntry(today, 88f)));
            return ((GoalRepositoryImpl) Modules.getInstance(GoalRepository.class))
                    .storeNewGoal(new Goal(start, 80f, GoalObjective.LOSE_WEIGHT, false, 0, null));
        }).get();

        final ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The app theme is set before setup, so the fragment's views inflate with the app's
        // styles.
        controller.get().setTheme(R.style.AppTheme);
        controller.setup();
        final WeightFragment fragment = new WeightFragment();
        // commitNow attaches the fragment at once, so its binding can be read on the next line.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        final var rows = fragment.binding.recyclerViewLastEntries;
        // Rows are shown newest first: row 0 is today, and row 1 is the start day, which carries
        // the label at first.
        await(() -> rows.getChildCount() >= 2 && rows.getChildAt(1).findViewById(R.id.text_goal_start).getVisibility() == View.VISIBLE);

        // "Set as goal start" on today's row: the tab, still shown, moves the label to today's row.
        rows.getChildAt(0).performClick();
        WeightFragmentEntriesTest.pickAction(controller.get(), R.string.set_as_goal_start);
        await(() -> rows.getChildAt(0).findViewById(R.id.text_goal_start).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.text_goal_start).getVisibility());
        // The label sits on one row only, so the old start row loses it.
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.text_goal_start).getVisibility());
    }
}
