package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ActivityScenario;

import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.activities.purchase.PurchaseDefaultActivity;
import com.bradevan.view.custom.MenuItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.Collections;

import unnamed.ActivityWeightGoalSetupBinding;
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

    @Test
    public void aFreeUserTappingThePaceMeetsThePaywall() throws Exception {
        LocalDate start = LocalDate.now().minusDays(10);
        offMain(() -> {
            GoalDataSourceBase.database().insertAll(Collections.singletonList(new WeightEntry(start, 90f)));
            return null;
        });
        offMain(() -> ((GoalRepositoryImpl) Modules.getInstance(GoalRepository.class))
                .storeNewGoal(new Goal(start, 80f, GoalObjective.LOSE_WEIGHT, true, 2, 0.5f)));

        try (ActivityScenario<WeightGoalSetupActivity> scenario = ActivityScenario.launch(WeightGoalSetupActivity.class)) {
            MenuItemView[] pace = new MenuItemView[1];
            for (int i = 0; i < 500 && (pace[0] == null || pace[0].binding.badge.getVisibility() != View.VISIBLE); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                scenario.onActivity(activity -> pace[0] = ((ActivityWeightGoalSetupBinding) activity.binding).itemPace);
            }
            scenario.onActivity(activity -> {
                // The pace is premium: the row wears the plus tag and its tap opens the purchase screen.
                assertEquals(View.VISIBLE, pace[0].binding.badge.getVisibility());
                pace[0].binding.background.performClick();
                assertEquals(PurchaseDefaultActivity.class.getName(),
                        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            });
        }
    }

    /** The database may not be used on the main thread. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }
}
