package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.bradevan.R;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.activities.PaceByWeeksActivity;
import com.bradevan.view.activities.WeightGoalSetupActivity;
import com.bradevan.view.activities.WeightPlanOnboardingActivity;
import com.bradevan.view.common.MeasureUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

/** The Plan tab draws the active goal's curve: its checkpoints, where the user stands, and the legend; the pace selector gives the goal, current and overall pace. */
@RunWith(RobolectricTestRunner.class)
public class WeightPlanFragmentTest {
    @Test
    public void planTabDrawsTheGoalCurveWithPassedCheckpoints() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        LocalDate start = LocalDate.now().minusDays(21);
        // 90 to 80 kg with 3 checkpoints (every 2.5 kg) at 0.5 kg a week; 86 kg is 40% of the way.
        try (ActivityScenario<MainActivity> main = mainWith(new Goal(start, 80f, GoalObjective.LOSE_WEIGHT, true, 3, 0.5f),
                new WeightEntry(start, 90f), new WeightEntry(LocalDate.now(), 86f))) {
            final WeightPlanFragment tab = openPlanTab(main, t -> !(t.curveController.item instanceof ResultHolder));
            main.onActivity(activity -> {
                OverlayBinding curve = ((FragmentWeightPlanBinding) tab.binding).layoutCurveWithLegend;
                assertTrue(curve.curveView.isShown());
                WeightPlanData data = ((ResultHolder) tab.curveController.item).state;
                assertEquals(0.4f, data.currentWeight, 0.001f);
                // Start, the three checkpoints (the first passed, code 1; the others ahead, code 3), end.
                assertEquals(5, data.dots.size());
                assertEquals(1, data.dots.get(1).count);
                assertEquals(3, data.dots.get(2).count);
                assertTrue(data.startAtTop);
                // Legend: the current weight, then the trophy dated by the goal's pace (6 kg left at
                // 0.5 kg a week: the weigh-in day of the 12th week), then the goal's own trophy.
                List<?> legend = ((ResultHolder) tab.curveController.item).items;
                assertEquals(3, legend.size());
                assertEquals("86.0 kg", ((WeightPlanLegendItem) legend.get(0)).subtitle.replace('\u00A0', ' '));
                LocalDate next = ((WeightPlanTrophyLegend) legend.get(1)).date;
                assertTrue(String.valueOf(next), !next.isBefore(LocalDate.now().plusWeeks(12).minusDays(1))
                        && next.isBefore(LocalDate.now().plusWeeks(13)));
                assertTrue(curve.legendView.getChildCount() >= 2);
            });
        }
    }

    @Test
    public void summaryDatesTheGoalByItsPaceNotItsStart() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        AppPreferences.put(AppPreferences.startOfTheWeekDay, java.time.DayOfWeek.MONDAY.getValue());
        // A weekly reminder on Wednesdays does not move the goal's date off the week's end.
        AppPreferences.put(AppPreferences.reminderDays, "3");
        LocalDate start = LocalDate.now().minusDays(21);
        try (ActivityScenario<MainActivity> main = mainWith(new Goal(start, 80f, GoalObjective.LOSE_WEIGHT, true, 3, 0.5f),
                new WeightEntry(start, 90f), new WeightEntry(LocalDate.now(), 86f))) {
            final WeightPlanFragment tab = openPlanTab(main, t -> !(t.curveController.item instanceof ResultHolder)
                    || ((FragmentWeightPlanBinding) t.binding).layoutSummaryCard.textGoalDate.getVisibility() != View.VISIBLE);
            main.onActivity(activity -> {
                // The goal row carries the date of the curve's trophy: where the pace reaches 80 kg.
                LocalDate reached = ((WeightPlanTrophyLegend) ((ResultHolder) tab.curveController.item).items.get(1)).date;
                assertEquals(DateTimeFormatUtils.formatLongDate(reached),
                        ((FragmentWeightPlanBinding) tab.binding).layoutSummaryCard.textGoalDate.getText().toString());
                // 6 kg at 0.5 kg a week: the Sunday that ends the twelfth week from this one.
                assertEquals(LocalDate.now().with(java.time.temporal.TemporalAdjusters.nextOrSame(java.time.DayOfWeek.SUNDAY)).plusWeeks(12), reached);
                // 86 kg has passed the first of the checkpoints at 87.5, 85 and 82.5 kg: the next is 85 kg,
                // reached at 0.5 kg a week on the weigh-in day two weeks on.
                LayoutSummaryCardBinding summary = ((FragmentWeightPlanBinding) tab.binding).layoutSummaryCard;
                assertTrue(summary.textCheckpointLabel.getText().toString().replace('\u00A0', ' ').endsWith("85.0 kg"));
                assertEquals(DateTimeFormatUtils.formatLongDate(AchievementClientBase.computeNextWeighInDate(86f, 85f, 0.5f, LocalDate.now(),
                        ((DayList) Modules.getInstance(ReminderDaysModule.class)).getWeighInDay(), true)), summary.textCheckpointDate.getText().toString());
                assertTrue(summary.textGoalLabel.getText().toString().replace('\u00A0', ' ').endsWith("80.0 kg"));
            });
        }
    }

    @Test
    public void aWeighInOnACheckpointPassesItOnTheCurveAndInTheSummary() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        ((SettingsProvider) Modules.getInstance(UnitProvider2.class)).setWeightUnit(MeasureUnit.POUNDS);
        LocalDate start = LocalDate.now().minusDays(21);
        // 150 to 120 lbs with checkpoints at 142.5, 135 and 127.5 lbs; the user weighs 142.5 lbs (stored in kg).
        try (ActivityScenario<MainActivity> main = mainWith(new Goal(start, MeasureUnit.POUNDS.toDatabaseValue(120f), GoalObjective.LOSE_WEIGHT, true, 3, 0.5f),
                new WeightEntry(start, MeasureUnit.POUNDS.toDatabaseValue(150f)), new WeightEntry(LocalDate.now(), MeasureUnit.POUNDS.toDatabaseValue(142.5f)))) {
            final WeightPlanFragment tab = openPlanTab(main, t -> !(t.curveController.item instanceof ResultHolder)
                    || ((FragmentWeightPlanBinding) t.binding).layoutSummaryCard.textCheckpointLabel.getVisibility() != View.VISIBLE);
            main.onActivity(activity -> {
                // The curve marks the first checkpoint passed (code 1); the summary names the next one.
                assertEquals(1, ((ResultHolder) tab.curveController.item).state.dots.get(1).count);
                String next = ((FragmentWeightPlanBinding) tab.binding).layoutSummaryCard.textCheckpointLabel.getText().toString().replace('\u00A0', ' ');
                assertTrue(next, next.endsWith("135.0 lbs"));
            });
        }
    }

    @Test
    public void adjustGoalAndPaceByWeeksOpenTheirScreens() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        LocalDate start = LocalDate.now().minusDays(21);
        try (ActivityScenario<MainActivity> main = mainWith(new Goal(start, 80f, GoalObjective.LOSE_WEIGHT, true, 3, 0.5f),
                new WeightEntry(start, 90f), new WeightEntry(LocalDate.now(), 86f))) {
            final FragmentWeightPlanBinding tab = (FragmentWeightPlanBinding) openPlanTab(main,
                    t -> ((FragmentWeightPlanBinding) t.binding).textPaceByWeeks.getVisibility() != View.VISIBLE).binding;
            main.onActivity(activity -> {
                // Each link reads the name of the screen it opens.
                assertEquals(activity.getString(com.bradevan.R.string.adjust_goal), tab.textAdjustGoal.getText().toString());
                assertEquals(activity.getString(com.bradevan.R.string.pace_by_weeks), tab.textPaceByWeeks.getText().toString());
                tab.textAdjustGoal.performClick();
                assertEquals(WeightGoalSetupActivity.class.getName(),
                        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
                tab.textPaceByWeeks.performClick();
                assertEquals(PaceByWeeksActivity.class.getName(),
                        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            });
        }
    }

    @Test
    public void withoutAGoalTheOverlayOpensThePlanner() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        offMain(() -> {
            GoalDataSourceBase.database().insertAll(Arrays.asList(new WeightEntry(LocalDate.now(), 86f)));
            return null;
        });

        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            final FragmentWeightPlanBinding tab = (FragmentWeightPlanBinding) openPlanTab(main,
                    t -> ((FragmentWeightPlanBinding) t.binding).layoutOverlay.root.getVisibility() != View.VISIBLE).binding;
            main.onActivity(activity -> ((View) tab.layoutOverlay.layoutContent.button.views.background).performClick());
            Intent[] opened = new Intent[1];
            for (int i = 0; i < 250 && opened[0] == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                main.onActivity(activity -> opened[0] = shadowOf(activity).getNextStartedActivity());
            }
            assertEquals(WeightPlanOnboardingActivity.class.getName(), opened[0].getComponent().getClassName());
            // The planner logs the card it was opened from.
            assertEquals("plan_screen_open_planner", opened[0].getStringExtra("SOURCE"));
        }
    }

    @Test
    public void planTabListsTheNewestWeeksWithTheirChange() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        LocalDate start = LocalDate.now().minusWeeks(5);
        // Week 1 -1 kg, no weigh-in in week 2, week 3 -2.5 kg over two weeks, week 4 +0.5 kg, week 5 -1 kg.
        try (ActivityScenario<MainActivity> main = mainWith(new Goal(start, 80f, GoalObjective.LOSE_WEIGHT, true, 3, 0.5f),
                new WeightEntry(start, 90f), new WeightEntry(start.plusWeeks(1), 89f), new WeightEntry(start.plusWeeks(3), 86.5f),
                new WeightEntry(start.plusWeeks(4), 87f), new WeightEntry(start.plusWeeks(5), 86f))) {
            final FragmentWeightPlanBinding tab = (FragmentWeightPlanBinding) openPlanTab(main,
                    t -> ((FragmentWeightPlanBinding) t.binding).recyclerViewWeeks.getAdapter().getItemCount() == 0).binding;
            main.onActivity(activity -> {
                RecyclerView weeks = tab.recyclerViewWeeks;
                assertEquals(View.VISIBLE, weeks.getVisibility());
                weeks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
                weeks.layout(0, 0, 1080, weeks.getMeasuredHeight());
                // The three newest rows, newest first, then "Show all" for week 1.
                assertEquals(4, weeks.getAdapter().getItemCount());
                String[] titles = {"Week 5", "Week 4", "Week 2 - Week 3"};
                String[] changes = {"-1.00 kg/wk", "0.50 kg/wk", "-1.25 kg/wk"};
                for (int row = 0; row < 3; row++) {
                    StatsItemBinding views = ((StatsViewHolder) weeks.findViewHolderForAdapterPosition(row)).binding;
                    assertEquals(titles[row], views.titleText.getText().toString());
                    assertEquals(changes[row], views.detailText.getText().toString().replace('\u00A0', ' '));
                }
                TextView showAll = ((ActionViewHolder) weeks.findViewHolderForAdapterPosition(3)).binding.text;
                assertEquals("Show all", showAll.getText().toString());
                // "Show all" opens every week on the pace by weeks screen.
                showAll.performClick();
                assertEquals(PaceByWeeksActivity.class.getName(),
                        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            });
        }
    }

    /** The database may not be used on the main thread. */
    @Test
    public void paceSelectorGivesTheGoalCurrentAndOverallPace() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        LocalDate start = LocalDate.now().minusDays(21);
        try (ActivityScenario<MainActivity> main = mainWith(new Goal(start, 80f, GoalObjective.LOSE_WEIGHT, true, 3, 0.5f),
                new WeightEntry(start, 90f), new WeightEntry(LocalDate.now().minusDays(7), 88f), new WeightEntry(LocalDate.now(), 86f))) {
            final WeightPlanFragment tab = openPlanTab(main, t -> ((FragmentWeightPlanBinding) t.binding).paceSelector.item3.textValue.length() == 0);
            main.onActivity(activity -> {
                // The goal's 0.5 kg a week; 2 kg lost in the last week; 4 kg in the 3 weeks since the start (a loss reads "-").
                LayoutPaceSelectorBinding paces = ((FragmentWeightPlanBinding) tab.binding).paceSelector;
                assertEquals(activity.getString(R.string.goal), paces.item1.textTitle.getText().toString());
                assertEquals(activity.getString(R.string.current), paces.item2.textTitle.getText().toString());
                assertEquals(activity.getString(R.string.average), paces.item3.textTitle.getText().toString());
                MeasureUnit unit = LoadResultCallback.unit();
                assertEquals(AchievementClientBase.formatWeightPerWeek(activity, unit, 0.5f, true), paces.item1.textValue.getText().toString());
                assertEquals(AchievementClientBase.formatWeightPerWeek(activity, unit, -2f, false), paces.item2.textValue.getText().toString());
                assertEquals(AchievementClientBase.formatWeightPerWeek(activity, unit, -4f / 3f, false), paces.item3.textValue.getText().toString());
                // Tapping the average marks it, and only it.
                paces.item3.root.performClick();
                assertTrue(paces.item3.root.isSelected() && !paces.item2.root.isSelected() && !paces.item1.root.isSelected());
            });
        }
    }

    @Test
    public void aGoalWithoutAPaceGetsThePlannerCard() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        AppPreferences.put(AppPreferences.isPremiumUser, true);
        LocalDate start = LocalDate.now().minusDays(21);
        try (ActivityScenario<MainActivity> main = mainWith(new Goal(start, 80f, GoalObjective.LOSE_WEIGHT, true, 3, null),
                new WeightEntry(start, 90f), new WeightEntry(LocalDate.now(), 86f))) {
            final FragmentWeightPlanBinding tab = (FragmentWeightPlanBinding) openPlanTab(main,
                    t -> ((FragmentWeightPlanBinding) t.binding).layoutOverlay.root.getVisibility() != View.VISIBLE).binding;
            main.onActivity(activity -> {
                // The card over the tab invites the user to plan the goal's pace.
                assertEquals(View.VISIBLE, tab.layoutOverlay.root.getVisibility());
                assertEquals(activity.getString(R.string.set_your_weight_plan_today), tab.layoutOverlay.layoutContent.textTitle.getText().toString());
                assertTrue(tab.layoutOverlay.layoutContent.textDescription.getText().toString()
                        .startsWith(activity.getString(R.string.get_your_healthy_weight_goal_recommendation)));
            });
        }
    }

    /** Opens the Plan tab and waits (at most 5 s) while its bound fragment is still loading; returns the fragment. */
    private static WeightPlanFragment openPlanTab(ActivityScenario<MainActivity> main,
            java.util.function.Predicate<WeightPlanFragment> loading) throws InterruptedException {
        main.onActivity(activity -> activity.findViewById(R.id.tab_plan).performClick());
        AtomicReference<WeightPlanFragment> tab = new AtomicReference<>();
        for (int i = 0; i < 250 && (tab.get() == null || loading.test(tab.get())); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            main.onActivity(activity -> {
                for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof WeightPlanFragment && ((WeightPlanFragment) fragment).isBound()) {
                        tab.set((WeightPlanFragment) fragment);
                    }
                }
            });
        }
        return tab.get();
    }

    /** Seeds the weigh-ins, stores the goal as the active one and opens the main screen. */
    private static ActivityScenario<MainActivity> mainWith(Goal goal, WeightEntry... entries) throws Exception {
        offMain(() -> {
            GoalDataSourceBase.database().insertAll(Arrays.asList(entries));
            return null;
        });
        offMain(() -> ((GoalRepositoryImpl) Modules.getInstance(GoalRepository.class)).storeNewGoal(goal));
        return ActivityScenario.launch(MainActivity.class);
    }

    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }
}
