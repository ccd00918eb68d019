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
    public void listsTheWeeksFromStartToGoalAtTheGoalsPace() throws Exception {
        LocalDate start = LocalDate.now().minusDays(10);
        offMain(() -> {
            GoalDataSourceBase.database().insertAll(Collections.singletonList(new WeightEntry(start, 90f)));
            return null;
        });
        offMain(() -> ((GoalRepositoryImpl) Modules.getInstance(GoalRepository.class))
                .storeNewGoal(new Goal(start, 88.5f, GoalObjective.LOSE_WEIGHT, false, 0, 0.5f)));

        try (ActivityScenario<PaceByWeeksActivity> scenario = ActivityScenario.launch(PaceByWeeksActivity.class)) {
            RecyclerView[] list = new RecyclerView[1];
            for (int i = 0; i < 100 && (list[0] == null || list[0].getAdapter().getItemCount() < 2); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                scenario.onActivity(activity -> list[0] = activity.findViewById(R.id.recycler_view));
            }
            // The start row, then three weeks of 0.5 kg: 89.5, 89 and 88.5 kg.
            assertEquals(4, list[0].getAdapter().getItemCount());
            list[0].measure(0, 0);
            list[0].layout(0, 0, 1000, 3000);
            TextView lastWeight = list[0].getChildAt(3).findViewById(R.id.stats_value);
            assertEquals("88.5 kg", lastWeight.getText().toString().replace('\u00A0', ' '));
        }
    }

    /** The database may not be used on the main thread. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }
}
