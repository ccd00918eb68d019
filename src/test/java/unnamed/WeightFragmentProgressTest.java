/*
 * Checks the Weight tab's goal overview and its weight and measurements cards against data seeded
 * before the fragment is created. Each test writes weigh-ins, measurement entries and, where
 * needed, a goal on a separate executor and blocks on the result. It sets the relevant Settings or
 * AppPreferences, then builds the fragment through WeightTabFixtures.weightTab. It polls with
 * await until the views it reads are visible, compares their texts after text() normalizes spaces,
 * and for the cards also inspects the presenters' chart data and viewport. Clicks are checked
 * through the intents recorded by Robolectric's shadow activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bradevan.R;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.Period;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.activities.BmiCalculatorActivity;
import com.bradevan.view.activities.WeightGoalSetupActivity;
import com.bradevan.view.entities.WeightNumberType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/** The Weight tab's goal overview and its weight and measurements cards (values and line charts). */
@RunWith(RobolectricTestRunner.class)
public class WeightFragmentProgressTest {

    /**
     * Up to 250 rounds of a 20 ms real sleep followed by 20 ms of main looper time, about five
     * seconds in all. A timeout ends silently, so the next assertion reports it.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Formatted values may put a no-break space between the number and the unit; turning it into a
     * plain space lets the assertions use literals such as "90.0 kg".
     */
    private static String text(android.widget.TextView view) {
        return view.getText().toString().replace('\u00A0', ' ');
    }

    @Test
    public void overviewAndCardShowTheWayToTheGoal() throws Exception {
        final LocalDate start = LocalDate.now().minusDays(40);
        // The seed runs on its own thread and get() waits for it, so the rows are stored before
        // the fragment loads. A failure inside it surfaces in the test as an ExecutionException.
        Executors.newSingleThreadExecutor().submit(() -> {
            // Worked progress: start 90 kg, now 84 kg, goal 80 kg, so (90 - 84) / (90 - 80) = 60%.
            GoalDataSourceBase.database().insertAll(Arrays.asList(new WeightEntry(start, 90f), new WeightEntry(LocalDate.now(), 84f)));
            return ((GoalRepositoryImpl) Modules.getInstance(GoalRepository.class))
                    .storeNewGoal(new Goal(start, 80f, GoalObjective.LOSE_WEIGHT, false, 0, null));
        }).get();
        final MeasurementType waist = Executors.newSingleThreadExecutor().submit(() -> {
            // The measurement types come from rows the database already holds. The test relies on
            // at least three of them, with index 0 as the chosen type and index 2 as the other
            // one.
            final MeasurementType type = (MeasurementType) GoalDataSourceBase.database().getAll(MeasurementType.class).get(0);
            // Another type was measured first; the card shows the chosen one.
            final MeasurementType hip = (MeasurementType) GoalDataSourceBase.database().getAll(MeasurementType.class).get(2);
            GoalDataSourceBase.database().insertAll(Arrays.asList(new MeasurementEntry(LocalDate.now(), hip, 95f), new MeasurementEntry(LocalDate.now(), type, 31.5f)));
            return type;
        }).get();
        Settings.put(Settings.PROGRESS_MEASUREMENT_TYPE, waist.getId());
        Settings.put(Settings.CHART_PERIOD, Period.MONTHS.code);

        final WeightFragment fragment = WeightTabFixtures.weightTab();
        // The binding in fourthView is cast to GoalOverviewBinding, so the test assumes the
        // overview sits in that slot.
        final GoalOverviewBinding overview = (GoalOverviewBinding) fragment.binding.layoutOverviewAndChallenges.fourthView;
        await(() -> overview.textGoalValue.getVisibility() == View.VISIBLE && fragment.weightProgressCard.isVisible()
                && fragment.measurementsCard.isVisible());

        assertEquals("90.0 kg", text(overview.textStartValue));
        assertEquals("80.0 kg", text(overview.textGoalValue));
        assertEquals("Progress 60%", text(overview.layoutCircle.textProgress));
        // By months the card shows this month's weight, not the start month's.
        assertEquals("84.0 kg", text(fragment.weightProgressCard.binding.valueText));
        assertEquals(waist.getName(fragment.requireContext()), text(fragment.measurementsCard.binding.typeLabel));
        // Only the first four characters are compared, so the check accepts "31.5" whatever
        // decimals or unit follow.
        assertEquals("31.5", text(fragment.measurementsCard.binding.valueText).substring(0, 4));

        // The overview's start opens the goal setup.
        overview.layoutStart.performClick();
        // There is no wait before this read, so the activity must already be started when the
        // click returns.
        assertEquals(WeightGoalSetupActivity.class.getName(), shadowOf(fragment.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void overviewStartsFromTheLastWeighInBeforeAStartDayWithoutOne() throws Exception {
        final LocalDate start = LocalDate.now().minusDays(30);
        Executors.newSingleThreadExecutor().submit(() -> {
            // The start is 30 days ago; the weigh-ins are 35 days ago at 90 kg and 27 days ago at
            // 88 kg, with none on the start day itself.
            GoalDataSourceBase.database().insertAll(Arrays.asList(new WeightEntry(start.minusDays(5), 90f),
                    new WeightEntry(start.plusDays(3), 88f), new WeightEntry(LocalDate.now(), 84f)));
            return ((GoalRepositoryImpl) Modules.getInstance(GoalRepository.class))
                    .storeNewGoal(new Goal(start, 80f, GoalObjective.LOSE_WEIGHT, false, 0, null));
        }).get();

        final WeightFragment fragment = WeightTabFixtures.weightTab();
        final GoalOverviewBinding overview = (GoalOverviewBinding) fragment.binding.layoutOverviewAndChallenges.fourthView;
        await(() -> overview.textGoalValue.getVisibility() == View.VISIBLE);

        // The same start as the goal setup's: the weigh-in before the start day, not the one after it.
        assertEquals("90.0 kg", text(overview.textStartValue));
    }

    @Test
    public void overviewShowsTheBmiAndTheNextCheckpoint() throws Exception {
        final LocalDate start = LocalDate.now().minusDays(20);
        Executors.newSingleThreadExecutor().submit(() -> {
            GoalDataSourceBase.database().insertAll(Arrays.asList(new WeightEntry(start, 90f), new WeightEntry(LocalDate.now(), 88f)));
            return ((GoalRepositoryImpl) Modules.getInstance(GoalRepository.class))
                    .storeNewGoal(new Goal(start, 81f, GoalObjective.LOSE_WEIGHT, true, 2, null));
        }).get();
        ((ProfileRepositoryImpl) Modules.getInstance(ProfileRepository.class)).setHeight(200f);

        final WeightFragment fragment = WeightTabFixtures.weightTab();
        final GoalOverviewBinding overview = (GoalOverviewBinding) fragment.binding.layoutOverviewAndChallenges.fourthView;
        await(() -> overview.textGoalValue.getVisibility() == View.VISIBLE);

        // 88 kg at 2 m; two checkpoints split 90 -> 81 kg into thirds, the first one not yet passed.
        assertEquals(View.VISIBLE, overview.layoutBmi.getVisibility());
        // BMI = 88 / (2.0 m)^2 = 88 / 4 = 22.0, from today's weigh-in and the height set above.
        assertEquals("22.0", text(overview.textBmiValue));
        // Its BMI opens the calculator with the latest weigh-in and the height, as the BMI tab's card does.
        overview.layoutBmi.performClick();
        final Intent[] calculator = new Intent[1];
        // The calculator intent is polled for instead of being read right after the click.
        await(() -> (calculator[0] = shadowOf(fragment.requireActivity()).getNextStartedActivity()) != null);
        assertEquals(BmiCalculatorActivity.class.getName(), calculator[0].getComponent().getClassName());
        assertEquals(88f, calculator[0].getFloatExtra("WEIGHT", 0f), 0.001f);
        assertEquals(200f, calculator[0].getFloatExtra("HEIGHT", 0f), 0.001f);
        assertEquals(View.VISIBLE, overview.layoutCheckpoint.getVisibility());
        // Two checkpoints split the 9 kg from 90 to 81 kg into 3 kg steps, at 87 and 84 kg. At 88
        // kg the first is not yet reached, so 87.0 is next.
        assertEquals("87.0 kg", text(overview.textCheckpointValue));
        // The goal circle marks both checkpoints, none of them reached.
        assertEquals(2, overview.layoutCircle.circle.data.min);
        assertEquals(0, overview.layoutCircle.circle.data.max);
    }

    @Test
    public void overviewTellsAGainGoalBelowItsStartToBeHigher() throws Exception {
        final LocalDate start = LocalDate.now().minusDays(10);
        Executors.newSingleThreadExecutor().submit(() -> {
            // A gain goal of 65 kg sits below the 70 kg start, so the overview is expected to show
            // its invalid layout.
            GoalDataSourceBase.database().insertAll(Arrays.asList(new WeightEntry(start, 70f), new WeightEntry(LocalDate.now(), 69f)));
            return ((GoalRepositoryImpl) Modules.getInstance(GoalRepository.class))
                    .storeNewGoal(new Goal(start, 65f, GoalObjective.GAIN_WEIGHT, false, 0, null));
        }).get();

        final WeightFragment fragment = WeightTabFixtures.weightTab();
        final GoalOverviewBinding overview = (GoalOverviewBinding) fragment.binding.layoutOverviewAndChallenges.fourthView;
        await(() -> overview.textGoalValue.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, overview.layoutInvalid.getVisibility());
        final String hint = fragment.getString(R.string.goal_weight_needs_to_be_higher_than_start_weight);
        // textInvalid must begin with the hint followed by a space; only that prefix is compared,
        // and any text after it is ignored.
        assertEquals(hint + " ", text(overview.textInvalid).substring(0, hint.length() + 1));
    }

    @Test
    public void measurementsCardShowsTheValueInTheUsersLengthUnit() throws Exception {
        ((UnitProviderImpl) Modules.getInstance(UnitProvider2.class)).setHeightUnit(com.bradevan.view.common.MeasureUnit.FEET_AND_INCH);
        final MeasurementType waist = Executors.newSingleThreadExecutor().submit(() -> {
            final MeasurementType type = (MeasurementType) GoalDataSourceBase.database().getAll(MeasurementType.class).get(0);
            // 81.28 cm / 2.54 = 32.00 in exactly, so the expected text involves no rounding.
            GoalDataSourceBase.database().insertAll(Arrays.asList(new MeasurementEntry(LocalDate.now(), type, 81.28f)));
            return type;
        }).get();
        Settings.put(Settings.PROGRESS_MEASUREMENT_TYPE, waist.getId());

        final WeightFragment fragment = WeightTabFixtures.weightTab();
        await(() -> fragment.measurementsCard.isVisible());

        // 81.28 cm is stored; the card shows it in inches, as the entry screen does.
        assertEquals("32.00 in", text(fragment.measurementsCard.binding.valueText));
    }

    @Test
    public void overviewShowsTheSevenDayLowWhenThatIsTheDisplayedWeight() throws Exception {
        final LocalDate today = LocalDate.now();
        Executors.newSingleThreadExecutor().submit(() -> {
            // 8 days ago lies outside a seven-day window; inside it are 82.4 and 83.1 kg, whose
            // low is 82.4.
            GoalDataSourceBase.database().insertAll(Arrays.asList(new WeightEntry(today.minusDays(8), 81f),
                    new WeightEntry(today.minusDays(2), 82.4f), new WeightEntry(today, 83.1f)));
            return ((GoalRepositoryImpl) Modules.getInstance(GoalRepository.class))
                    .storeNewGoal(new Goal(today.minusDays(8), 75f, GoalObjective.LOSE_WEIGHT, false, 0, null));
        }).get();
        // The preference holds SEVEN_DAY's sampleSize value rather than the enum itself.
        AppPreferences.set(AppPreferences.DISPLAYED_WEIGHT_TYPE, WeightNumberType.SEVEN_DAY.sampleSize);

        final WeightFragment fragment = WeightTabFixtures.weightTab();
        final GoalOverviewBinding overview = (GoalOverviewBinding) fragment.binding.layoutOverviewAndChallenges.fourthView;
        await(() -> overview.textGoalValue.getVisibility() == View.VISIBLE);

        // The lowest weigh-in of the last seven days, not the latest one nor the older 81 kg.
        assertEquals("82.4 kg", text(overview.layoutCircle.textWeight));
        assertEquals(fragment.getString(R.string.seven_day_low), text(overview.layoutCircle.textDescription));
    }

    @Test
    public void measurementsCardShowsAMeasuredTypeWhenNoneWasChosen() throws Exception {
        final MeasurementType hip = Executors.newSingleThreadExecutor().submit(() -> {
            // PROGRESS_MEASUREMENT_TYPE is never set here, so the card has to pick a type by
            // itself.
            final MeasurementType type = (MeasurementType) GoalDataSourceBase.database().getAll(MeasurementType.class).get(2);
            GoalDataSourceBase.database().insertAll(Arrays.asList(new MeasurementEntry(LocalDate.now(), type, 95f)));
            return type;
        }).get();

        final WeightFragment fragment = WeightTabFixtures.weightTab();
        await(() -> fragment.measurementsCard.isVisible());

        // Only the third type has values: the card shows it, not the empty first type.
        assertEquals(hip.getName(fragment.requireContext()), text(fragment.measurementsCard.binding.typeLabel));
    }
    @Test
    public void weightCardDrawsTheStoredPeriodsChartAndStoresAPickedPeriod() throws Exception {
        Executors.newSingleThreadExecutor().submit(() -> GoalDataSourceBase.database().insertAll(Arrays.asList(
                new WeightEntry(LocalDate.now().minusDays(10), 86f), new WeightEntry(LocalDate.now().minusDays(3), 85f),
                new WeightEntry(LocalDate.now(), 84f)))).get();

        final WeightFragment fragment = WeightTabFixtures.weightTab();
        final ProgressCardPresenter card = fragment.weightProgressCard;
        await(() -> card.isVisible() && card.binding.selector.getVisibility() == View.VISIBLE);

        // The card's line chart holds a point per weigh-in day; the selector shows the stored period (days).
        assertEquals(View.VISIBLE, card.binding.chart.chart.getVisibility());
        // Three weigh-ins on three different days give three points when grouped by days.
        assertEquals(3, card.chart.chartData.entries.size());
        assertEquals(Period.DAYS, card.binding.selector.getSelectedObject());

        // Picking weeks (days, weeks, months, all time: the weigh-ins are too recent for years) stores it
        // and redraws the chart by weeks.
        card.binding.selector.findViewById(com.bradevan.view.custom.SelectorView.ITEM_IDS[1]).performClick();
        assertEquals(Period.WEEKS.code, (int) AppPreferences.get(AppPreferences.weightProgressPeriod));
        // The days data set is kept by reference so the poll can tell when the chart has been
        // rebuilt. Comparing sizes alone could match, since weeks may also give three points.
        final ChartDataSet days = card.chart.chartData;
        await(() -> card.chart.chartData != days);
        // The expected count is the number of distinct week starts among the three dates, using
        // the repository's own groupStart. Days 10 and 3 ago are 7 days apart and so always fall
        // in different weeks, while days 3 and 0 may share one, so the count is 2 or 3 depending
        // on today's weekday and the week start.
        assertEquals(new java.util.HashSet<>(Arrays.asList(ProgressRepository.groupStart(Period.WEEKS, LocalDate.now().minusDays(10)),
                ProgressRepository.groupStart(Period.WEEKS, LocalDate.now().minusDays(3)), ProgressRepository.groupStart(Period.WEEKS, LocalDate.now()))).size(),
                card.chart.chartData.entries.size());
    }

    @Test
    public void weightCardFallsBackFromYearsAsItsSelectorDoesWhileTheWeighInsAreRecent() throws Exception {
        Executors.newSingleThreadExecutor().submit(() -> GoalDataSourceBase.database().insertAll(Arrays.asList(
                new WeightEntry(LocalDate.now().minusDays(10), 86f), new WeightEntry(LocalDate.now(), 84f)))).get();
        // Years was picked while older weigh-ins were stored; the ones left are too recent for years.
        Settings.put(Settings.CHART_PERIOD, Period.YEARS.code);

        final WeightFragment fragment = WeightTabFixtures.weightTab();
        final ProgressCardPresenter card = fragment.weightProgressCard;
        await(() -> card.isVisible() && card.binding.selector.getVisibility() == View.VISIBLE);

        // The selector shows days, and the chart shows the days too: a point per weigh-in over 11 days, not a year's.
        assertEquals(Period.DAYS, card.binding.selector.getSelectedObject());
        assertEquals(2, card.chart.chartData.entries.size());
        // Two weigh-ins ten days apart give two points, and the visible span counts both end days:
        // 10 + 1 = 11.
        assertEquals(11, card.chart.chartData.visibleDays);
    }

    @Test
    public void daysChartThatShowsAllWeighInsDoesNotScrollBackToEmptyDays() throws Exception {
        Executors.newSingleThreadExecutor().submit(() -> GoalDataSourceBase.database().insertAll(Arrays.asList(
                new WeightEntry(LocalDate.now().minusDays(10), 86f), new WeightEntry(LocalDate.now(), 84f)))).get();

        final WeightFragment fragment = WeightTabFixtures.weightTab();
        final ProgressCardPresenter card = fragment.weightProgressCard;
        // Waits until the viewport's minPosition is no longer Float.MAX_VALUE, so the comparison
        // below reads positions the chart has set.
        await(() -> card.isVisible() && card.chart.viewport.minPosition != Float.MAX_VALUE);

        // The 11 days from the first weigh-in to today fill the chart: there is nothing older to scroll back to.
        assertEquals(card.chart.viewport.maxPosition, card.chart.viewport.minPosition, 0f);
    }

    @Test
    public void cardsTellTheLastValuesWhileTheirChartsShowAWeeksAverage() throws Exception {
        final LocalDate today = LocalDate.now();
        // The week starts yesterday, so yesterday's and today's values make one point of the weekly charts.
        AppPreferences.put(AppPreferences.startOfTheWeekDay, today.minusDays(1).getDayOfWeek().getValue());
        final MeasurementType chest = Executors.newSingleThreadExecutor().submit(() -> {
            GoalDataSourceBase.database().insertAll(Arrays.asList(new WeightEntry(today.minusDays(1), 85f), new WeightEntry(today, 84f)));
            final MeasurementType type = (MeasurementType) GoalDataSourceBase.database().getAll(MeasurementType.class).get(0);
            GoalDataSourceBase.database().insertAll(Arrays.asList(new MeasurementEntry(today.minusDays(1), type, 80f), new MeasurementEntry(today, type, 79f)));
            return type;
        }).get();
        Settings.put(Settings.PROGRESS_MEASUREMENT_TYPE, chest.getId());
        Settings.put(Settings.CHART_PERIOD, Period.WEEKS.code);
        // Settings.CHART_PERIOD and the measurements card's own period preference are both set to
        // weeks, so both charts group by week.
        AppPreferences.put(AppPreferences.measurementsProgressPeriod, Period.WEEKS.code);

        final WeightFragment fragment = WeightTabFixtures.weightTab();
        await(() -> fragment.weightProgressCard.isVisible() && fragment.measurementsCard.isVisible());

        // The weight chart's point is the week's average; the card's last weigh-in is today's 84 kg, not that average.
        assertEquals(84.5f, fragment.weightProgressCard.chart.chartData.entries.lastEntry().getValue().value, 0.001f);
        assertEquals(fragment.getString(R.string.last_weigh_in), text(fragment.weightProgressCard.binding.typeLabel));
        assertEquals("84.0 kg", text(fragment.weightProgressCard.binding.valueText));
        assertEquals(fragment.getString(R.string.today), text(fragment.weightProgressCard.binding.updatedText));
        // So is the measurements card's: today's chest, not the week's 79.5.
        assertEquals("79.0 cm", text(fragment.measurementsCard.binding.valueText));
    }
}
