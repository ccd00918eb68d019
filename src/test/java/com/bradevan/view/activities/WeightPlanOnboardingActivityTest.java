/*
 * Drives the weight-plan wizard end to end under Robolectric, from the Plan tab of MainActivity
 * through to the stored goal, and step by step in isolation. Setup goes through app singletons
 * from Modules: preferences, premium state, stored height, a weigh-in inserted on a worker thread,
 * and the shared WeightPlanViewModel. The wizard reads that same view model, so a test can inspect
 * or replace its goalState while a step is showing. Helpers open the Plan tab and its planner
 * card, press Continue until the wizard finishes, and poll the database until the active goal is
 * the one expected. Polling (await) idles the main looper between checks, because work finishes
 * both on worker threads and in posted main-thread tasks.
 */
package com.bradevan.view.activities;

import static unnamed.Wheels.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.activities.purchase.PurchaseDefaultActivity;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.custom.SelectorView;
import com.bradevan.view.entities.weight_plan.WeightPlanOnboardingScreenKey;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import unnamed.AccountService;
import unnamed.AccountServiceImpl;
import unnamed.AppPreferences;
import unnamed.CursorUtil;
import unnamed.ExportCache;
import unnamed.FragmentWeightPlanBinding;
import unnamed.GoalDataSourceBase;
import unnamed.GoalRepository;
import unnamed.GoalRepositoryImpl;
import unnamed.HeightStore;
import unnamed.Modules;
import unnamed.NumberPickerBinding;
import unnamed.NumberPickerBottomSheet;
import unnamed.PurchaseOrigin;
import unnamed.PurchaseTracker;
import unnamed.Refreshable;
import unnamed.WeightPlanFragment;
import unnamed.WeightGoalState;
import unnamed.WeightPlanViewModel;

/** The weight-plan wizard, opened from the Plan tab: each step's Continue leads to the next, the end saves the plan as the goal. */
@RunWith(RobolectricTestRunner.class)
public class WeightPlanOnboardingActivityTest {

    /**
     * Checks the condition before each wait and polls at most 250 times at 20 ms, about 5 seconds
     * in all. On timeout it returns silently, so callers assert the state again afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void thePlanMadeInTheWizardIsSavedAsTheGoal() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        // With weeks starting on Monday, the end of a week is a Sunday, which the target-date
        // assertion below relies on.
        AppPreferences.put(AppPreferences.startOfTheWeekDay, java.time.DayOfWeek.MONDAY.getValue());
        // The steps after the intro are premium: paid only here, by the test.
        premiumUser170cmTall();
        // The insert runs on its own thread and get() blocks until it is done, so the weigh-in
        // exists before MainActivity launches.
        Executors.newSingleThreadExecutor().submit(() -> GoalDataSourceBase.database()
                .insertAll(Collections.singletonList(new WeightEntry(LocalDate.now(), 80f)))).get();

        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            // Without a goal the tab offers the planner.
            WeightPlanFragment tab = openPlanTab(main);
            Intent planner = openPlanner(main, tab);

            // The plan starts from the 80 kg weigh-in; at 170 cm the healthy target is BMI 24.9
            // (72 kg) and the user loses weight.
            WeightPlanViewModel plan = (WeightPlanViewModel) Modules.getInstance(Refreshable.class);
            assertEquals(80f, plan.goalState.currentEntry.getWeight(), 0.01f);
            // 24.9 × 1.7 × 1.7 = 24.9 × 2.89 ≈ 71.96 kg, the healthy weight for 170 cm.
            assertEquals(24.9f * 1.7f * 1.7f, plan.goalState.startWeight, 0.01f);
            assertTrue(plan.isLosing());
            // The wizard's chart dates the plan as the Plan tab does: the end of the week its pace reaches the target.
            assertEquals(java.time.DayOfWeek.SUNDAY, plan.targetDate().getDayOfWeek());

            // The wizard runs as its own scenario, and its answer is then fed back to MainActivity
            // as the reply to the planner request.
            Intent result = continueToTheEnd(planner);
            main.onActivity(activity -> shadowOf(activity).receiveResult(planner, 117, result));

            // A null goal satisfies nothing here, so a timeout shows up as the assertNotNull
            // failing.
            Goal goal = awaitActiveGoal(active -> active != null);
            assertNotNull(goal);
            assertEquals(GoalObjective.LOSE_WEIGHT, goal.getObjective());
            assertEquals(24.9f * 1.7f * 1.7f, goal.getTargetWeight(), 0.01f);
            assertEquals(LocalDate.now(), goal.getStartDate());
            // The goal's checkpoint count must equal the index the plan held when the wizard
            // ended.
            assertEquals(plan.goalState.getWeightIndex(), goal.getNumberOfCheckpoints());

            // The Plan tab shows the stored plan without being left: the planner card gives way.
            await(() -> ((FragmentWeightPlanBinding) tab.binding).layoutOverlay.root.getVisibility() != View.VISIBLE);
            // After the wait, checks specifically for GONE, not merely not-visible.
            assertEquals(View.GONE, ((FragmentWeightPlanBinding) tab.binding).layoutOverlay.root.getVisibility());
        }
    }

    /**
     * premiumUser170cmTall is not called, so the user stays free.
     */
    @Test
    public void aFreeUserMeetsThePaywallAfterTheProStep() throws Exception {
        Intent planner = plannerFromThePlanTab(WeightPlanOnboardingScreenKey.SCREEN_1);
        try (ActivityScenario<Activity> wizard = ActivityScenario.launch(planner)) {
            // Intro, patience, then the pro step: its Continue opens the purchase screen instead of the BMI step.
            for (int step = 0; step < 3; step++) {
                // Continue is pressed on its inner background view, which is where the click is
                // handled. Each press is followed by an idle so the next step is in place.
                wizard.onActivity(activity -> activity.findViewById(R.id.btn_continue).findViewById(R.id.background).performClick());
                shadowOf(Looper.getMainLooper()).idle();
            }
            wizard.onActivity(activity -> {
                Intent next = shadowOf(activity).getNextStartedActivity();
                assertEquals(PurchaseDefaultActivity.class.getName(), next.getComponent().getClassName());
                // The purchase tracker records which flow sent the user to the paywall.
                assertEquals("weight_planner_onboarding", ((PurchaseOrigin) Modules.getInstance(PurchaseTracker.class)).source);
                // The wizard stays on the pro step (key SCREEN_2_A) instead of moving on.
                assertEquals(WeightPlanOnboardingScreenKey.SCREEN_2_A, ((WeightPlanOnboardingActivity) activity).getCurrentScreen().getKey());
            });
        }
    }

    @Test
    public void theBmiStepSaysWhatTheBmiIs() throws Exception {
        premiumUser170cmTall();
        Intent planner = plannerFromThePlanTab(WeightPlanOnboardingScreenKey.SCREEN_3);
        try (ActivityScenario<Activity> wizard = ActivityScenario.launch(planner)) {
            shadowOf(Looper.getMainLooper()).idle();
            wizard.onActivity(activity -> {
                // Relies on the layout order: the title is the first child of the step's root view
                // and the explanation is the second.
                android.view.ViewGroup step = (android.view.ViewGroup) ((android.view.ViewGroup) activity.findViewById(R.id.container_content)).getChildAt(0);
                assertEquals(activity.getString(R.string.bmi_step_title), ((TextView) step.getChildAt(0)).getText().toString());
                assertTrue(((TextView) step.getChildAt(1)).getText().toString().contains("(BMI)"));
            });
        }
    }

    @Test
    public void aTypedTargetWeightBecomesThePlansTarget() throws Exception {
        premiumUser170cmTall();
        Intent planner = plannerFromThePlanTab(WeightPlanOnboardingScreenKey.SCREEN_5);
        WeightPlanViewModel plan = (WeightPlanViewModel) Modules.getInstance(Refreshable.class);
        try (ActivityScenario<Activity> wizard = ActivityScenario.launch(planner)) {
            shadowOf(Looper.getMainLooper()).idle();
            // The checkpoints picked before going back to the target step.
            plan.goalState = new WeightGoalState(plan.goalState.isMetric, plan.goalState.targetWeight, plan.goalState.heightUnit,
                    plan.goalState.weightUnit, plan.goalState.startWeight, plan.goalState.startEntry, plan.goalState.currentEntry,
                    plan.goalState.weeklyGoal, 5, plan.goalState.objective);
            // Tapping the capsule opens the weight picker as a child fragment of the current step,
            // with tag "weight".
            wizard.onActivity(activity -> activity.findViewById(R.id.layout_capsule).performClick());
            shadowOf(Looper.getMainLooper()).idle();
            wizard.onActivity(activity -> {
                Fragment step = ((WeightPlanOnboardingActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container_content);
                Fragment picker = step.getChildFragmentManager().findFragmentByTag("weight");
                assertTrue(picker instanceof NumberPickerBottomSheet && picker.isAdded());
                // Stands in for a pick in the bottom sheet: the step listens for a fragment result
                // under the "weight" key carrying the value in ITEM_SERIALIZABLE.
                Bundle picked = new Bundle();
                picked.putSerializable("ITEM_SERIALIZABLE", 75f);
                step.getChildFragmentManager().setFragmentResult("weight", picked);
            });
            shadowOf(Looper.getMainLooper()).idle();
            // The picked value lands in goalState.startWeight, the same field the first test
            // asserts to be the healthy target.
            assertEquals(75f, plan.goalState.startWeight, 0.01f);
            // 5 kg to lose allows up to 5 checkpoints: the plan suggests 3 again instead of keeping the 5 picked for 8 kg.
            assertEquals(CursorUtil.defaultIndex(plan.goalState.weightUnit, 75f, 80f), plan.goalState.getWeightIndex());
        }
    }

    /** The slider steps (target weight, pace, checkpoints) show their texts above the Continue button. */
    @Test
    public void theSliderStepsShowTheirTextsAboveContinue() throws Exception {
        premiumUser170cmTall();
        // A fresh wizard is launched for each slider step. Each launch also inserts another 80 kg
        // weigh-in and restarts the plan.
        for (WeightPlanOnboardingScreenKey key : new WeightPlanOnboardingScreenKey[]{WeightPlanOnboardingScreenKey.SCREEN_5,
                WeightPlanOnboardingScreenKey.SCREEN_7, WeightPlanOnboardingScreenKey.SCREEN_8}) {
            try (ActivityScenario<Activity> wizard = ActivityScenario.launch(plannerFromThePlanTab(key))) {
                shadowOf(Looper.getMainLooper()).idle();
                wizard.onActivity(activity -> {
                    int[] text = new int[2];
                    int[] button = new int[2];
                    activity.findViewById(R.id.text_recommended).getLocationInWindow(text);
                    activity.findViewById(R.id.btn_continue).getLocationInWindow(button);
                    // The bottom of the text (top plus height) must be at or above the top of
                    // Continue. The failing key's name is the assertion message.
                    assertTrue(key.name(), text[1] + activity.findViewById(R.id.text_recommended).getHeight() <= button[1]);
                });
            }
        }
    }

    @Test
    public void theIntroHasACloseCrossAndATwoPartHeading() throws Exception {
        Intent planner = plannerFromThePlanTab(WeightPlanOnboardingScreenKey.SCREEN_1);
        try (ActivityScenario<Activity> wizard = ActivityScenario.launch(planner)) {
            shadowOf(Looper.getMainLooper()).idle();
            wizard.onActivity(activity -> {
                CircleButton close = activity.findViewById(R.id.icon_close);
                assertNotNull(close.binding.iconView.getDrawable());
                // Narrower than the window, so the cross is a button-sized icon and not stretched
                // across the screen.
                assertTrue(close.getWidth() < activity.getWindow().getDecorView().getWidth());
                TextView first = activity.findViewById(R.id.text_1);
                TextView second = activity.findViewById(R.id.text_2);
                // The two heading lines must hold different text.
                assertNotEquals(first.getText().toString(), second.getText().toString());
            });
        }
    }

    @Test
    public void theSetNewGoalCardOfAReachedGoalPlansANewGoalFromTheLatestWeighIn() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        premiumUser170cmTall();
        // A weigh-in 30 days ago at 90 kg and one today at 79.5 kg, with a lose-weight goal stored
        // from that first day.
        LocalDate start = LocalDate.now().minusDays(30);
        // Both the inserts and storeNewGoal run on one worker thread. Returning the store call's
        // value makes the lambda a Callable, and get() waits for it.
        Executors.newSingleThreadExecutor().submit(() -> {
            GoalDataSourceBase.database().insertAll(Arrays.asList(new WeightEntry(start, 90f), new WeightEntry(LocalDate.now(), 79.5f)));
            return ((GoalRepositoryImpl) Modules.getInstance(GoalRepository.class)).storeNewGoal(new Goal(start, 80f, GoalObjective.LOSE_WEIGHT, false, 0, 0.5f));
        }).get();
        // The goal achieved screen is not the subject here.
        AppPreferences.put(AppPreferences.isGoalAchievedScreenPossible, false);

        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            // The reached goal's card: "Set new goal".
            WeightPlanFragment tab = openPlanTab(main);
            // The overlay's source string shows the card is the reached goal's "Set new goal"
            // card, not the first-plan card.
            assertEquals("plan_screen_set_new_goal", tab.overlayController.source);
            Intent planner = openPlanner(main, tab);
            Intent result = continueToTheEnd(planner);
            main.onActivity(activity -> shadowOf(activity).receiveResult(planner, 117, result));

            // The plan, from the 79.5 kg weigh-in to the healthy 72 kg at 170 cm, is the new goal from today.
            Goal goal = awaitActiveGoal(active -> LocalDate.now().equals(active.getStartDate()));
            assertEquals(LocalDate.now(), goal.getStartDate());
            assertEquals(24.9f * 1.7f * 1.7f, goal.getTargetWeight(), 0.01f);
        }
    }

    @Test
    public void aHeightTurnedOnTheHeightStepInFeetAndInchesIsSavedInCentimetres() throws Exception {
        premiumUser170cmTall();
        Intent planner = plannerFromThePlanTab(WeightPlanOnboardingScreenKey.SCREEN_4);
        try (ActivityScenario<Activity> wizard = ActivityScenario.launch(planner)) {
            shadowOf(Looper.getMainLooper()).idle();
            wizard.onActivity(activity -> {
                NumberPickerBinding wheels = NumberPickerBinding.bind(activity.findViewById(R.id.layout_number_picker));
                // In centimetres the height sits on the main wheel, which the binding names
                // poundsPicker, as a single value of 170.
                assertEquals(170, wheels.poundsPicker.getValue());
                // Feet and inches: 170 cm shows as 5' 7"; the inches wheel is turned to 9.
                activity.findViewById(R.id.selector).findViewById(SelectorView.ITEM_IDS[0]).performClick();
            });
            shadowOf(Looper.getMainLooper()).idle();
            wizard.onActivity(activity -> {
                NumberPickerBinding wheels = NumberPickerBinding.bind(activity.findViewById(R.id.layout_number_picker));
                // 170 cm ÷ 2.54 ≈ 66.9 in, shown as 5 ft 7 in.
                assertEquals(5, wheels.poundsPicker.getValue());
                assertEquals(7, wheels.fractionPicker.getValue());
                // settle turns the inches wheel to 9, making 5 ft 9 in, which is 69 in.
                settle(wheels.fractionPicker, 9);
                activity.findViewById(R.id.btn_continue).findViewById(R.id.background).performClick();
            });
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Read after the wizard is closed: 69 × 2.54 = 175.26 cm, stored in centimetres even
        // though the user picked feet and inches.
        assertEquals(69 * 2.54f, ((ExportCache) Modules.getInstance(HeightStore.class)).getHeight(), 0.01f);
        // The unit chosen on the step also becomes the preferred length unit.
        assertEquals(MeasureUnit.FEET_AND_INCH.value, (int) AppPreferences.get(AppPreferences.preferredLengthMeasureUnit));
    }

    /** A premium user (paid only here, by the test), 170 cm tall. Also for {@link GoalAchievedActivityTest}. */
    static void premiumUser170cmTall() {
        ((AccountServiceImpl) Modules.getInstance(AccountService.class)).onPremiumRestored();
        ((ExportCache) Modules.getInstance(HeightStore.class)).save(170f);
    }

    /** The Plan tab, once its planner card shows. */
    /** An 80 kg weigh-in today and the plan started from it; the intent that opens the planner at the given step. */
    private static Intent plannerFromThePlanTab(WeightPlanOnboardingScreenKey first) throws Exception {
        // The weigh-in is written on a worker thread before the plan starts, so the plan can read
        // it.
        Executors.newSingleThreadExecutor().submit(() -> GoalDataSourceBase.database()
                .insertAll(Collections.singletonList(new WeightEntry(LocalDate.now(), 80f)))).get();
        WeightPlanViewModel plan = (WeightPlanViewModel) Modules.getInstance(Refreshable.class);
        // The plan's start must report true. It runs off the main thread and is awaited, then
        // refresh brings its state up to date before the wizard reads it.
        assertTrue(Executors.newSingleThreadExecutor().submit(() -> plan.start(null)).get());
        plan.refresh();
        // The extras tell the wizard its source and the step to open first, so one step can be
        // tested without clicking through the earlier ones.
        return new Intent(ApplicationProvider.getApplicationContext(), WeightPlanOnboardingActivity.class)
                .putExtra("SOURCE", "plan_tab").putExtra("FIRST_SCREEN_KEY", first);
    }

    /**
     * The returned fragment may be null if no bound WeightPlanFragment with a visible overlay
     * appears within the wait.
     */
    private static WeightPlanFragment openPlanTab(ActivityScenario<MainActivity> main) throws InterruptedException {
        main.onActivity(activity -> activity.findViewById(R.id.tab_plan).performClick());
        AtomicReference<WeightPlanFragment> tab = new AtomicReference<>();
        await(() -> {
            main.onActivity(activity -> {
                for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                    // isBound filters out a fragment whose binding is not yet there, since the
                    // check below reads its binding.
                    if (fragment instanceof WeightPlanFragment && ((WeightPlanFragment) fragment).isBound()) {
                        tab.set((WeightPlanFragment) fragment);
                    }
                }
            });
            return tab.get() != null && ((FragmentWeightPlanBinding) tab.get().binding).layoutOverlay.root.getVisibility() == View.VISIBLE;
        });
        return tab.get();
    }

    /** The planner card's button: the planner it opens. */
    private static Intent openPlanner(ActivityScenario<MainActivity> main, WeightPlanFragment tab) throws InterruptedException {
        main.onActivity(activity -> ((FragmentWeightPlanBinding) tab.binding).layoutOverlay.layoutContent.button
                .findViewById(R.id.background).performClick());
        AtomicReference<ShadowActivity.IntentForResult> request = new AtomicReference<>();
        await(() -> {
            // Robolectric removes a started request from its queue when it is read. compareAndSet
            // keeps the first one found, and later polls returning null cannot replace it.
            main.onActivity(activity -> request.compareAndSet(null, shadowOf(activity).getNextStartedActivityForResult()));
            return request.get() != null;
        });
        assertEquals(WeightPlanOnboardingActivity.class.getName(), request.get().intent.getComponent().getClassName());
        return request.get().intent;
    }

    /** Continue on every step of the planner: what it answers (117 with the plan). */
    static Intent continueToTheEnd(Intent planner) {
        // Launched for a result, so the scenario can report the wizard's result code and data once
        // it finishes.
        try (ActivityScenario<Activity> wizard = ActivityScenario.launchActivityForResult(planner)) {
            // At most 12 Continue presses. The loop stops as soon as the wizard is finishing,
            // since pressing then would act on a closing activity.
            for (int step = 0; step < 12; step++) {
                // A one-element array carries the flag out of the lambda, which can only capture
                // effectively final locals.
                boolean[] finishing = new boolean[1];
                wizard.onActivity(activity -> {
                    finishing[0] = activity.isFinishing();
                    if (!finishing[0]) {
                        activity.findViewById(R.id.btn_continue).findViewById(R.id.background).performClick();
                    }
                });
                if (finishing[0]) {
                    break;
                }
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The wizard must finish with 117, and its data (the plan) is what the caller passes
            // on.
            assertEquals(117, wizard.getResult().getResultCode());
            return wizard.getResult().getResultData();
        }
    }

    /** The active goal, read off the main thread until it is the one the test waits for. */
    private static Goal awaitActiveGoal(java.util.function.Predicate<Goal> wanted) throws Exception {
        AtomicReference<Goal> goal = new AtomicReference<>();
        await(() -> {
            try {
                // Each poll loads the active goal on a new worker thread and blocks for it. Any
                // failure is rethrown as an AssertionError so the test stops there.
                goal.set(Executors.newSingleThreadExecutor().submit(GoalDataSourceBase::loadActiveGoal).get());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return wanted.test(goal.get());
        });
        // Returns the last goal read, even if the predicate never held within the wait.
        return goal.get();
    }
}
