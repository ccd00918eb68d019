package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ActivityScenario;

import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.entities.WeightEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.Collections;

import unnamed.GoalDataSourceBase;
import unnamed.GoalRepository;
import unnamed.GoalRepositoryImpl;
import unnamed.Modules;

@RunWith(RobolectricTestRunner.class)
public class WeightGoalSetupActivityTest {
    @Test
    public void pickedNumberOfCheckpointsIsSavedOnTheActiveGoal() throws Exception {
        LocalDate start = LocalDate.now().minusDays(10);
        offMain(() -> {
            GoalDataSourceBase.database().insertAll(Collections.singletonList(new WeightEntry(start, 90f)));
            return null;
        });
        offMain(() -> ((GoalRepositoryImpl) Modules.getInstance(GoalRepository.class))
                .storeNewGoal(new Goal(start, 80f, GoalObjective.LOSE_WEIGHT, true, 2, null)));

        try (ActivityScenario<WeightGoalSetupActivity> scenario = ActivityScenario.launch(WeightGoalSetupActivity.class)) {
            scenario.onActivity(activity -> {
                Bundle result = new Bundle();
                result.putSerializable("ITEM_SERIALIZABLE", 4);
                activity.getSupportFragmentManager().setFragmentResult("checkpoints", result);
            });
            for (int i = 0; i < 100 && offMain(GoalDataSourceBase::loadActiveGoal).getNumberOfCheckpoints() != 4; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        Goal saved = offMain(GoalDataSourceBase::loadActiveGoal);
        assertEquals(4, saved.getNumberOfCheckpoints());
        assertEquals(80f, saved.getTargetWeight(), 0f);
    }

    /** The database may not be used on the main thread. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }
}
