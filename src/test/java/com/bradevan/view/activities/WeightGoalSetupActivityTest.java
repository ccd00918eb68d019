/*
 * Drives the weight goal setup screen against the app's database. Each test seeds weigh-ins and an
 * active goal through launchedWith, opens the screen, taps rows and picks values in their bottom
 * sheets or the date dialog, then reads the goal and weigh-ins back. The screen loads and saves
 * asynchronously, so the helpers poll with short sleeps and main-looper drains. awaitClickable and
 * goalWeightRowOnceDescribed wait for the screen; awaitGoal waits for the saved goal. Calls to
 * GoalDataSourceBase and the goal repository all run through offMain, which runs them on a
 * separate thread and blocks for the result.
 */
package com.bradevan.view.activities;

import static unnamed.Wheels.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;

import com.bradevan.R;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.activities.purchase.PurchaseDefaultActivity;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.custom.MenuItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;

import unnamed.ActivityWeightGoalSetupBinding;
import unnamed.Dialog2;
import unnamed.GoalDataSourceBase;
import unnamed.GoalDialog;
import unnamed.GoalRepository;
import unnamed.GoalRepositoryImpl;
import unnamed.Modules;
import unnamed.NumberPickerBinding;
import unnamed.NumberPickerBottomSheet;
import unnamed.SettingsProvider;
import unnamed.UnitProvider2;

import com.shawnlin.numberpicker.NumberPicker;

@RunWith(RobolectricTestRunner.class)
public class WeightGoalSetupActivityTest {
    @Test
    public void aFreeUserTappingThePaceMeetsThePaywall() throws Exception {
        // The goal starts ten days back at a 90 kg weigh-in with 2 checkpoints.
        LocalDate start = LocalDate.now().minusDays(10);
        try (ActivityScenario<WeightGoalSetupActivity> scenario = launchedWith(new Goal(start, 80f, GoalObjective.LOSE_WEIGHT, true, 2, 0.5f),
                new WeightEntry(start, 90f))) {
            MenuItemView[] pace = new MenuItemView[1];
            // Waits up to 500 rounds of 20 ms (about 10 s) until the pace row exists and its badge
            // is visible. The row is fetched again from the binding each round.
            for (int i = 0; i < 500 && (pace[0] == null || pace[0].binding.badge.getVisibility() != View.VISIBLE); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                scenario.onActivity(activity -> pace[0] = ((ActivityWeightGoalSetupBinding) activity.binding).itemPace);
            }
            scenario.onActivity(activity -> {
                // The pace is premium: the row wears the plus tag and its tap opens the purchase screen.
                assertEquals(View.VISIBLE, pace[0].binding.badge.getVisibility());
                pace[0].binding.background.performClick();
                // The shadow's getNextStartedActivity returns the intent the tap started, and only
                // its target class is compared.
                assertEquals(PurchaseDefaultActivity.class.getName(),
                        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            });
        }
    }

    @Test
    public void goalWeightCheckpointsStartDateAndObjectivePickedInTheirSheetsAreSaved() throws Exception {
        LocalDate start = LocalDate.now().minusDays(10);
        try (ActivityScenario<WeightGoalSetupActivity> scenario = launchedWith(new Goal(start, 80f, GoalObjective.LOSE_WEIGHT, true, 2, null),
                new WeightEntry(start, 90f))) {
            // Rows become clickable only once the goal has loaded, so the first tap waits for
            // that.
            awaitClickable(scenario, rows -> rows.itemGoalWeight);
            tap(scenario, rows -> rows.itemGoalWeight);
            scenario.onActivity(activity -> {
                NumberPickerBottomSheet sheet = (NumberPickerBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("target_weight");
                // The wheel starts at the goal's 80 kg and settles on 75 the way a scroll ends.
                NumberPicker wheel = sheet.valueAdapter.binding.poundsPicker;
                // A wheel's value is an index into its displayed labels, so the current label is
                // read by index and the target index is found by label.
                List<String> labels = Arrays.asList(wheel.getDisplayedValues());
                assertEquals("80", labels.get(wheel.getValue()));
                settle(wheel, labels.indexOf("75"));
                sheet.wheelAdapter.binding.saveButton.performClick();
            });
            // The save is asynchronous, so the stored goal is polled before its target weight is
            // asserted.
            awaitGoal(goal -> goal.getTargetWeight() == 75f);
            assertEquals(75f, offMain(GoalDataSourceBase::loadActiveGoal).getTargetWeight(), 0.01f);

            tap(scenario, rows -> rows.itemNumberOfCheckpoints);
            scenario.onActivity(activity -> {
                NumberPickerBottomSheet sheet = (NumberPickerBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("checkpoints");
                // The count wheel starts at the goal's 2 checkpoints.
                assertEquals(2, sheet.valueAdapter.binding.poundsPicker.getValue());
                // Value 3 is the checkpoint count itself, unlike the weight wheels, whose values
                // are label indexes.
                settle(sheet.valueAdapter.binding.poundsPicker, 3);
                sheet.wheelAdapter.binding.saveButton.performClick();
            });
            awaitGoal(goal -> goal.getNumberOfCheckpoints() == 3);
            // Once the screen shows the 3 checkpoints, tapping the checkpoints row switches them off.
            CharSequence[] count = new CharSequence[1];
            // Polls up to 250 rounds until the row's description mentions 3, so the toggle tap
            // below acts on the refreshed screen.
            for (int i = 0; i < 250 && (count[0] == null || !count[0].toString().contains("3")); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                scenario.onActivity(activity -> count[0] = ((ActivityWeightGoalSetupBinding) activity.binding).itemNumberOfCheckpoints.binding.description.getText());
            }
            // The checkpoints row switches checkpoints off while the stored count of 3 stays, as
            // the final assertions show.
            tap(scenario, rows -> rows.itemCheckpoints);
            awaitGoal(goal -> !goal.areCheckpointsEnabled());
            assertFalse(offMain(GoalDataSourceBase::loadActiveGoal).areCheckpointsEnabled());

            // The start date is picked in the date dialog, then its start weight is saved.
            LocalDate newStart = start.plusDays(3);
            tap(scenario, rows -> rows.itemStartDate);
            pickDate(scenario, newStart);
            // Up to 100 rounds, each pressing Save on the start-weight sheet from the date flow if
            // it is showing. The loop ends once the stored goal has the new start date.
            for (int i = 0; i < 100 && !newStart.equals(offMain(GoalDataSourceBase::loadActiveGoal).getStartDate()); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                scenario.onActivity(activity -> {
                    NumberPickerBottomSheet sheet = (NumberPickerBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("start_weight_start_date_flow");
                    if (sheet != null && sheet.isAdded()) {
                        sheet.wheelAdapter.binding.saveButton.performClick();
                    }
                });
            }

            // The goal sheet lists lose, gain, each row followed by a divider.
            tap(scenario, rows -> rows.itemGoal);
            // Child 2 is the gain row, which awaitGoal below waits to see as GAIN_WEIGHT.
            scenario.onActivity(activity -> ((LinearLayout) ((GoalDialog) activity.getSupportFragmentManager()
                    .findFragmentByTag("goal")).binding.container).getChildAt(2).performClick());
            awaitGoal(goal -> goal.getObjective() == GoalObjective.GAIN_WEIGHT);
        }
        // Read after the scenario closes, the goal has to hold all four changes together, so none
        // was lost to a later save.
        Goal saved = offMain(GoalDataSourceBase::loadActiveGoal);
        assertEquals(GoalObjective.GAIN_WEIGHT, saved.getObjective());
        assertEquals(3, saved.getNumberOfCheckpoints());
        assertEquals(75f, saved.getTargetWeight(), 0.01f);
        assertEquals(start.plusDays(3), saved.getStartDate());
    }


    @Test
    public void rowsAreTitled() throws Exception {
        LocalDate start = LocalDate.now().minusDays(10);
        try (ActivityScenario<WeightGoalSetupActivity> scenario = launchedWith(new Goal(start, 80f, GoalObjective.LOSE_WEIGHT, true, 2, null),
                new WeightEntry(start, 90f))) {
            // Waiting until the row's description has text shows the screen has bound the goal
            // before the titles are read.
            MenuItemView goalWeight = goalWeightRowOnceDescribed(scenario);
            scenario.onActivity(activity -> {
                assertEquals(activity.getString(R.string.goal_weight), goalWeight.binding.name.getText().toString());
                assertEquals(activity.getString(R.string.start_date),
                        ((ActivityWeightGoalSetupBinding) activity.binding).itemStartDate.binding.name.getText().toString());
                // A losing goal's displayed weight is, by default, the seven-day low.
                assertEquals(activity.getString(R.string.seven_day_low),
                        ((ActivityWeightGoalSetupBinding) activity.binding).itemDisplayedWeight.binding.description.getText().toString());
            });
        }
    }

    @Test
    public void theCheckpointCirclesAreDrawnOnTheirLine() throws Exception {
        LocalDate start = LocalDate.now().minusDays(10);
        try (ActivityScenario<WeightGoalSetupActivity> scenario = launchedWith(new Goal(start, 80f, GoalObjective.LOSE_WEIGHT, true, 3, null),
                new WeightEntry(start, 90f))) {
            // Waiting for the described goal row means layout has run before the views' heights
            // and positions are read.
            goalWeightRowOnceDescribed(scenario);
            scenario.onActivity(activity -> {
                View circles = activity.findViewById(R.id.view_circle);
                View line = activity.findViewById(R.id.view_line);
                // One row of dots: the start ring, the checkpoints and the end dot sit on the line's own circles.
                assertTrue(line.getHeight() > 0);
                // Compares what MainScreenFixtures.onScreen returns for the circles view and the
                // line view, which must match.
                assertEquals(MainScreenFixtures.onScreen(line), MainScreenFixtures.onScreen(circles));
            });
        }
    }

    @Test
    public void checkpointsAndStartWeightPickersGoFromTheStartWeightNotTheLatest() throws Exception {
        // The start date is 30 days back at 90 kg, and today's weigh-in is 81 kg, just above the
        // 80 kg goal.
        LocalDate start = LocalDate.now().minusDays(30);
        try (ActivityScenario<WeightGoalSetupActivity> scenario = launchedWith(new Goal(start, 80f, GoalObjective.LOSE_WEIGHT, true, 3, null),
                new WeightEntry(start, 90f), new WeightEntry(LocalDate.now(), 81f))) {
            awaitClickable(scenario, rows -> rows.itemStartWeight);
            tap(scenario, rows -> rows.itemNumberOfCheckpoints);
            scenario.onActivity(activity -> {
                // 90 kg down to 80 kg leaves room for up to 10 checkpoints; the goal keeps its 3.
                NumberPicker wheel = ((NumberPickerBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("checkpoints")).valueAdapter.binding.poundsPicker;
                // A maximum of 10 matches the 10 kg gap from the 90 kg start, where the latest 81
                // kg would leave only 1 kg.
                assertEquals(10, wheel.getMaxValue());
                assertEquals(3, wheel.getValue());
            });
            tap(scenario, rows -> rows.itemStartWeight);
            scenario.onActivity(activity -> {
                NumberPicker wheel = ((NumberPickerBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("start_weight")).valueAdapter.binding.poundsPicker;
                // The wheel's current label is the start date's 90, not today's 81.
                assertEquals("90", wheel.getDisplayedValues()[wheel.getValue()]);
            });
        }
    }

    @Test
    public void goalWeightWheelsInPoundsRoundTheTenthsIntoTheWholePounds() throws Exception {
        ((SettingsProvider) Modules.getInstance(UnitProvider2.class)).setWeightUnit(MeasureUnit.POUNDS);
        LocalDate start = LocalDate.now().minusDays(10);
        try (ActivityScenario<WeightGoalSetupActivity> scenario = launchedWith(new Goal(start, 70.3f, GoalObjective.LOSE_WEIGHT, true, 2, null),
                new WeightEntry(start, 90f))) {
            awaitClickable(scenario, rows -> rows.itemGoalWeight);
            tap(scenario, rows -> rows.itemGoalWeight);
            scenario.onActivity(activity -> {
                // 70.3 kg is 154.985 lb: the wheels show 155.0, not 154.0.
                NumberPickerBinding wheels = ((NumberPickerBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("target_weight")).valueAdapter.binding;
                assertEquals("155", wheels.poundsPicker.getDisplayedValues()[wheels.poundsPicker.getValue()]);
                // The fraction wheel's .0 shows the carry: 154.985 rounded to one decimal is
                // 155.0.
                assertEquals(".0", wheels.fractionPicker.getDisplayedValues()[wheels.fractionPicker.getValue()]);
            });
        }
    }

    @Test
    public void aGoalWeightOnTheWrongSideOfTheStartWeightIsFlagged() throws Exception {
        LocalDate start = LocalDate.now().minusDays(10);
        // The goal of 95 kg lies above the 90 kg start weight even though the objective is to lose
        // weight.
        try (ActivityScenario<WeightGoalSetupActivity> scenario = launchedWith(new Goal(start, 95f, GoalObjective.LOSE_WEIGHT, true, 2, null),
                new WeightEntry(start, 90f))) {
            MenuItemView goalWeight = goalWeightRowOnceDescribed(scenario);
            scenario.onActivity(activity -> {
                // Losing weight from 90 kg to 95 kg: the goal weight row says it must be lower.
                assertEquals(View.VISIBLE, goalWeight.binding.description2.getVisibility());
                assertEquals(activity.getString(R.string.goal_weight_needs_to_be_lower_than_start_weight),
                        goalWeight.binding.description2.getText().toString());
            });
        }
    }

    @Test
    public void aPickedStartWeightIsSavedAsTheWeighInOfTheStartDate() throws Exception {
        LocalDate start = LocalDate.now().minusDays(10);
        // Weigh-ins sit on the start date (90 kg) and today (85 kg), so the edit must land on the
        // start date's entry.
        try (ActivityScenario<WeightGoalSetupActivity> scenario = launchedWith(new Goal(start, 80f, GoalObjective.LOSE_WEIGHT, true, 2, null),
                new WeightEntry(start, 90f), new WeightEntry(LocalDate.now(), 85f))) {
            awaitClickable(scenario, rows -> rows.itemStartWeight);
            tap(scenario, rows -> rows.itemStartWeight);
            scenario.onActivity(activity -> {
                NumberPickerBottomSheet sheet = (NumberPickerBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("start_weight");
                NumberPicker wheel = sheet.valueAdapter.binding.poundsPicker;
                settle(wheel, Arrays.asList(wheel.getDisplayedValues()).indexOf("88"));
                sheet.wheelAdapter.binding.saveButton.performClick();
            });
            CharSequence[] shown = new CharSequence[1];
            // Polls up to 250 rounds until the start-weight row mentions 88.
            for (int i = 0; i < 250 && (shown[0] == null || !shown[0].toString().contains("88")); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                scenario.onActivity(activity -> shown[0] = ((ActivityWeightGoalSetupBinding) activity.binding).itemStartWeight.binding.description.getText());
            }
            // The row reads the weigh-in of the start date again, and shows the picked weight.
            assertTrue(shown[0].toString().contains("88"));
        }
        List<WeightEntry> entries = offMain(GoalDataSourceBase::loadEntries);
        // Still two entries, so 88 kg replaced the start date's 90 kg rather than adding a row.
        // Index 0 is expected to be the start date's weigh-in.
        assertEquals(2, entries.size());
        assertEquals(start, entries.get(0).getDate());
        assertEquals(88f, entries.get(0).getWeight(), 0.01f);
    }

    @Test
    public void aPickedStartDateOpensTheStartWeightOfThatDayAndSavesBoth() throws Exception {
        LocalDate start = LocalDate.now().minusDays(10);
        LocalDate newStart = start.plusDays(3);
        // The new start date already has an 84 kg weigh-in, which the start-weight sheet should
        // open on.
        try (ActivityScenario<WeightGoalSetupActivity> scenario = launchedWith(new Goal(start, 80f, GoalObjective.LOSE_WEIGHT, true, 2, null),
                new WeightEntry(start, 90f), new WeightEntry(newStart, 84f))) {
            awaitClickable(scenario, rows -> rows.itemStartDate);
            tap(scenario, rows -> rows.itemStartDate);
            pickDate(scenario, newStart);
            NumberPickerBottomSheet[] sheet = new NumberPickerBottomSheet[1];
            // Polls up to 250 rounds until the start-weight sheet of the date flow is attached.
            for (int i = 0; i < 250 && sheet[0] == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                scenario.onActivity(activity -> sheet[0] = (NumberPickerBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("start_weight_start_date_flow"));
            }
            // The start weight sheet starts at the picked day's 84 kg; 83 is saved.
            NumberPicker wheel = sheet[0].valueAdapter.binding.poundsPicker;
            assertEquals("84", wheel.getDisplayedValues()[wheel.getValue()]);
            scenario.onActivity(activity -> {
                settle(wheel, Arrays.asList(wheel.getDisplayedValues()).indexOf("83"));
                sheet[0].wheelAdapter.binding.saveButton.performClick();
            });
            // The flow saves both the start date and the weigh-in, so the goal's new start date is
            // awaited before the scenario closes.
            awaitGoal(goal -> newStart.equals(goal.getStartDate()));
        }
        assertEquals(newStart, offMain(GoalDataSourceBase::loadActiveGoal).getStartDate());
        // Index 1 is expected to be the new start date's entry, now 83 kg instead of 84.
        WeightEntry day = offMain(GoalDataSourceBase::loadEntries).get(1);
        assertEquals(newStart, day.getDate());
        assertEquals(83f, day.getWeight(), 0.01f);
    }

    /** Seeds the weigh-ins, stores the goal as the active one and opens the screen. */
    private static ActivityScenario<WeightGoalSetupActivity> launchedWith(Goal goal, WeightEntry... entries) throws Exception {
        // Weigh-ins are inserted before the goal is stored as active, and both finish before
        // launch so the screen finds them when it loads.
        offMain(() -> {
            GoalDataSourceBase.database().insertAll(Arrays.asList(entries));
            return null;
        });
        offMain(() -> ((GoalRepositoryImpl) Modules.getInstance(GoalRepository.class)).storeNewGoal(goal));
        return ActivityScenario.launch(WeightGoalSetupActivity.class);
    }

    /** Waits (at most 5 s) until the row can be tapped: the goal has loaded. */
    private static void awaitClickable(ActivityScenario<WeightGoalSetupActivity> scenario,
            Function<ActivityWeightGoalSetupBinding, MenuItemView> row) throws InterruptedException {
        boolean[] loaded = new boolean[1];
        // Up to 250 rounds of 20 ms; on timeout it returns without failing.
        for (int i = 0; i < 250 && !loaded[0]; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            scenario.onActivity(activity -> loaded[0] = row.apply((ActivityWeightGoalSetupBinding) activity.binding).binding.background.isClickable());
        }
    }

    private static void tap(ActivityScenario<WeightGoalSetupActivity> scenario, Function<ActivityWeightGoalSetupBinding, MenuItemView> row) {
        scenario.onActivity(activity -> row.apply((ActivityWeightGoalSetupBinding) activity.binding).binding.background.performClick());
        // Draining the looper after the click lets the sheet's or dialog's fragment transaction
        // commit, so findFragmentByTag finds it next.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The goal weight row, once (at most 5 s) it shows the goal's weight. */
    private static MenuItemView goalWeightRowOnceDescribed(ActivityScenario<WeightGoalSetupActivity> scenario) throws InterruptedException {
        MenuItemView[] goalWeight = new MenuItemView[1];
        // Returns the row as it was last fetched, even if it is still blank when the 250 rounds
        // run out.
        for (int i = 0; i < 250 && (goalWeight[0] == null || goalWeight[0].binding.description.getText().length() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            scenario.onActivity(activity -> goalWeight[0] = ((ActivityWeightGoalSetupBinding) activity.binding).itemGoalWeight);
        }
        return goalWeight[0];
    }

    /** Waits (at most 2 s) until the saved active goal passes the check. */
    private static void awaitGoal(Predicate<Goal> saved) throws Exception {
        // The goal is read again off the main thread each round, and on timeout the method returns
        // without failing.
        for (int i = 0; i < 100 && !saved.test(offMain(GoalDataSourceBase::loadActiveGoal)); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void pickDate(ActivityScenario<WeightGoalSetupActivity> scenario, LocalDate date) {
        scenario.onActivity(activity -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // Any Dialog2 fragment is taken to be the date picker, and its dialog is cast to
                // DatePickerDialog.
                if (fragment instanceof Dialog2) {
                    DatePickerDialog dialog = (DatePickerDialog) ((Dialog2) fragment).getDialog();
                    // DatePickerDialog counts months from zero, so a month value of 3 is passed as
                    // 2.
                    dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
                    // Pressing the positive button delivers the date as if the user had confirmed
                    // it.
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                }
            }
        });
    }

    /** The database may not be used on the main thread. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        // Each call creates a new single-thread executor and blocks on get, so failures come back
        // wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }
}
