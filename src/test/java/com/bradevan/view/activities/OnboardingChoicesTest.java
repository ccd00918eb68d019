/*
 * Drives onboarding with OnboardingActivityTest.continueUntil, changes a value on chosen steps
 * through the step fragments' bindings and controllers, then checks the saved preferences and the
 * Goal and WeightEntry rows read off the main thread. Step fragments are found by a tag equal to
 * their OnboardingScreenKey name, and pound values are expected back in kilograms at 0.453592 kg
 * per lb.
 */
package com.bradevan.view.activities;

import static com.bradevan.view.activities.OnboardingActivityTest.continueUntil;
import static unnamed.Wheels.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.test.core.app.ActivityScenario;

import com.bradevan.R;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.custom.SelectorView;
import com.bradevan.view.entities.onboarding.OnboardingScreenKey;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import unnamed.AppPreferences;
import unnamed.DataAccessor;
import unnamed.GoalContentBinding;
import unnamed.Modules;
import unnamed.NumberPickerBinding;
import unnamed.OnboardingCheckpointsFragment;
import unnamed.OnboardingWeightFragment;
import unnamed.ProfileRowBinding;
import unnamed.SelectorRowHolder;
import unnamed.WeightRepository;

/** What a new user picks on the onboarding steps ends up in the first weigh-in, the goal and the settings. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingChoicesTest {

    /**
     * Blocks on a one-thread executor so the read runs off the main thread.
     */
    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /**
     * Each step fragment is added with its screen key's name as its tag, so it is found by that
     * tag.
     */
    private static Object content(OnboardingActivity activity, OnboardingScreenKey screen) {
        return activity.getSupportFragmentManager().findFragmentByTag(screen.name());
    }

    /**
     * Continuing past the analytics step, on to current weight, is enough to record the consent.
     */
    @Test
    public void continuingOnTheAnalyticsStepConsentsToSendingAnonymousData() throws Exception {
        try (ActivityScenario<OnboardingActivity> scenario = ActivityScenario.launch(OnboardingActivity.class)) {
            continueUntil(scenario, OnboardingScreenKey.ANALYTICS);
            continueUntil(scenario, OnboardingScreenKey.CURRENT_WEIGHT);
        }
        assertTrue(AppPreferences.get(AppPreferences.isConsentWithSendingAnonymousData));
    }

    @Test
    public void poundsGainAndCheckpointsPickedAreSavedInKilograms() throws Exception {
        try (ActivityScenario<OnboardingActivity> scenario = ActivityScenario.launch(OnboardingActivity.class)) {
            continueUntil(scenario, OnboardingScreenKey.CURRENT_WEIGHT);
            scenario.onActivity(activity -> {
                final OnboardingWeightFragment current = (OnboardingWeightFragment) content(activity, OnboardingScreenKey.CURRENT_WEIGHT);
                // Pounds is the first unit of the selector; then the wheels settle on 200 lb.
                ((SelectorRowHolder) current.binding).selector.findViewById(SelectorView.ITEM_IDS[0]).performClick();
                // updateValue sets the picker directly to 200 in the now-selected pound unit.
                current.weightPicker.updateValue(200f);
            });
            continueUntil(scenario, OnboardingScreenKey.GOAL);
            scenario.onActivity(activity -> ((GoalContentBinding) ((unnamed.OnboardingGoalFragment) content(activity, OnboardingScreenKey.GOAL)).binding)
                    .cardGainWeight.performClick());
            continueUntil(scenario, OnboardingScreenKey.TARGET_WEIGHT);
            scenario.onActivity(activity -> ((OnboardingWeightFragment) content(activity, OnboardingScreenKey.TARGET_WEIGHT)).weightPicker.updateValue(220f));
            continueUntil(scenario, OnboardingScreenKey.CHECKPOINTS);
            // Calls the checkpoint picker's listener with 3 directly instead of turning the wheel.
            scenario.onActivity(activity -> ((OnboardingCheckpointsFragment) content(activity, OnboardingScreenKey.CHECKPOINTS)).pickerController.listener.onValueChanged(3));
            continueUntil(scenario, null);
        }
        assertTrue(AppPreferences.get(AppPreferences.isOnboardingFinished));
        // The preferred unit is saved as the int value of MeasureUnit.POUNDS.
        assertEquals(MeasureUnit.POUNDS.value, (int) AppPreferences.get(AppPreferences.preferredWeightMeasureUnit));
        final DataAccessor database = (DataAccessor) Modules.getInstance(WeightRepository.class);
        final List<?> entries = offMain(() -> database.getAll(WeightEntry.class));
        final List<?> goals = offMain(() -> database.getAll(Goal.class));
        final WeightEntry entry = (WeightEntry) entries.get(0);
        final Goal goal = (Goal) goals.get(0);
        // 200 lb × 0.453592 gives 90.7184 kg, checked to within 0.01.
        assertEquals(200f * 0.453592f, entry.getWeight(), 0.01f);
        assertEquals(GoalObjective.GAIN_WEIGHT, goal.getObjective());
        // 220 lb × 0.453592 gives 99.79024 kg.
        assertEquals(220f * 0.453592f, goal.getTargetWeight(), 0.01f);
        assertEquals(3, goal.getNumberOfCheckpoints());
        // The target is kept beside the current weight for the user properties that compare with it.
        assertEquals(goal.getTargetWeight(), (float) AppPreferences.get(AppPreferences.onboardingTargetWeight), 0.01f);
        // Reaching the new goal may open the goal-achieved screen.
        assertTrue(AppPreferences.get(AppPreferences.isGoalAchievedScreenPossible));
    }

    /**
     * The checkpoints step reuses a layout with stones, pounds and fraction wheels, of which
     * exactly one must be visible; the count it settles on is saved on the goal.
     */
    @Test
    public void theCheckpointsStepShowsTheWheelThatPicksTheCount() throws Exception {
        try (ActivityScenario<OnboardingActivity> scenario = ActivityScenario.launch(OnboardingActivity.class)) {
            continueUntil(scenario, OnboardingScreenKey.CHECKPOINTS);
            scenario.onActivity(activity -> {
                final NumberPickerBinding wheels = ((ProfileRowBinding) ((OnboardingCheckpointsFragment)
                        content(activity, OnboardingScreenKey.CHECKPOINTS)).binding).secondSection;
                final List<NumberPicker> shown = new ArrayList<>();
                // Collects whichever of the three wheels are visible.
                for (NumberPicker wheel : new NumberPicker[]{wheels.stonesPicker, wheels.poundsPicker, wheels.fractionPicker}) {
                    if (wheel.getVisibility() == android.view.View.VISIBLE) {
                        shown.add(wheel);
                    }
                }
                assertEquals("one wheel, for the count", 1, shown.size());
                // The user turns it to 2 checkpoints (the wheel settles the way a scroll ends).
                settle(shown.get(0), 2);
            });
            continueUntil(scenario, null);
        }
        final DataAccessor database = (DataAccessor) Modules.getInstance(WeightRepository.class);
        final Goal goal = (Goal) offMain(() -> database.getAll(Goal.class)).get(0);
        // The value the wheel settled on, 2, is the one saved on the goal.
        assertEquals(2, goal.getNumberOfCheckpoints());
    }

    /**
     * The third welcome step's text bubble must show the expected English sentence.
     */
    @Test
    public void theThirdWelcomeNamesTheApp() throws Exception {
        try (ActivityScenario<OnboardingActivity> scenario = ActivityScenario.launch(OnboardingActivity.class)) {
            continueUntil(scenario, OnboardingScreenKey.WELCOME_3);
            // The bubble text is read from the third welcome fragment's view once that step is
            // showing.
            scenario.onActivity(activity -> assertEquals("Better Weight is here to smooth your journey",
                    ((android.widget.TextView) ((androidx.fragment.app.Fragment) content(activity, OnboardingScreenKey.WELCOME_3))
                            .requireView().findViewById(R.id.text_bubble)).getText().toString()));
        }
    }
}
