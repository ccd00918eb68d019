/*
 * Opens the weight plan wizard at its pace screen and drags the seek bar from end to end with real
 * touch events. Before launch it makes the user premium, stores a 170 height and one 80 weight
 * entry for today, then starts and refreshes the plan view model. These are the data the pace
 * screen needs. After the drag, it checks that both the bar's progress and the plan's weekly goal
 * changed, and that the goal reached the fastest losing pace.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.activities.WeightPlanOnboardingActivity;
import com.bradevan.view.entities.weight_plan.WeightPlanOnboardingScreenKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Collections;
import java.util.concurrent.Executors;

/** The sliders that ItemPresenter binds follow the user's finger. */
@RunWith(RobolectricTestRunner.class)
public class PaceSliderTest {

    @Test
    public void draggingThePlansPaceSliderChangesTheWeeklyPace() throws Exception {
        // The planner's pace step is premium: paid only here, by the test.
        ((AccountServiceImpl) Modules.getInstance(AccountService.class)).onPremiumRestored();
        ((ExportCache) Modules.getInstance(HeightStore.class)).save(170f);
        // The insert runs on its own thread, and get() waits for it. The entry therefore exists
        // before the plan starts, and a failure in the insert surfaces here.
        Executors.newSingleThreadExecutor().submit(() -> GoalDataSourceBase.database()
                .insertAll(Collections.singletonList(new WeightEntry(LocalDate.now(), 80f)))).get();
        WeightPlanViewModel plan = (WeightPlanViewModel) Modules.getInstance(Refreshable.class);
        // start also runs off the main thread. Its boolean result must be true for the plan to be
        // usable.
        assertTrue(Executors.newSingleThreadExecutor().submit(() -> plan.start(null)).get());
        plan.refresh();
        // FIRST_SCREEN_KEY opens the wizard directly on SCREEN_7, which holds the slider.
        Intent planner = new Intent(ApplicationProvider.getApplicationContext(), WeightPlanOnboardingActivity.class)
                .putExtra("SOURCE", "plan_tab").putExtra("FIRST_SCREEN_KEY", WeightPlanOnboardingScreenKey.SCREEN_7);

        try (ActivityScenario<Activity> wizard = ActivityScenario.launch(planner)) {
            // Idling lets the wizard finish layout, so the slider has a width before it is
            // touched.
            shadowOf(Looper.getMainLooper()).idle();
            float before = plan.goalState.weeklyGoal;
            // A lambda cannot assign to locals, so the progress before and after the drag is kept
            // in this two-slot array.
            int[] progress = new int[2];
            wizard.onActivity(activity -> {
                SeekBar seekBar = activity.findViewById(R.id.seek_bar);
                assertEquals(View.VISIBLE, seekBar.getVisibility());
                assertTrue(seekBar.getWidth() > 0);
                progress[0] = seekBar.getProgress();
                // The finger goes down on the slider's left end and is drawn to its right end.
                float y = seekBar.getHeight() / 2f;
                long now = SystemClock.uptimeMillis();
                // One pixel inside the left padding is the first point of the track.
                seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, seekBar.getPaddingLeft() + 1, y, 0));
                // The move through the middle gives the bar an intermediate position, as a real
                // drag would.
                seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, seekBar.getWidth() / 2f, y, 0));
                seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, seekBar.getWidth() - seekBar.getPaddingRight() - 1, y, 0));
                // The finger lifts at the right end, one pixel inside the right padding.
                seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, seekBar.getWidth() - seekBar.getPaddingRight() - 1, y, 0));
                progress[1] = seekBar.getProgress();
            });
            // Idling again delivers any change the slider's listener posted to the plan before the
            // goal is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertNotEquals(progress[0], progress[1]);
            // The right end is the fastest pace of the losing range (0.9 kg a week).
            assertNotEquals(before, plan.goalState.weeklyGoal, 0.001f);
            assertEquals(0.9f, plan.goalState.weeklyGoal, 0.001f);
        }
    }
}
