/*
 * Robolectric tests for the full-screen progress chart and the Weight tab cards that open it. Each
 * test seeds the database on a background executor and blocks on get() so the data exists before
 * the screen loads. It then launches ProgressFullScreenActivity directly, or clicks a card in a
 * WeightFragment and launches the intent that click started. Chart data, selectors and the premium
 * overlay load asynchronously, so checks follow await, which sleeps and idles the main looper
 * until a condition holds or time runs out. The database, Settings, AppPreferences and the Modules
 * singletons are state shared between the test code and the screen.
 */
package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ActivityScenario;

import com.bradevan.R;

import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.Period;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.custom.SelectorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import unnamed.GoalDataSourceBase;
import unnamed.ScreenLayoutBinding;
import unnamed.WeightFragment;

@RunWith(RobolectricTestRunner.class)
public class ProgressFullScreenActivityTest {
    @Test
    public void freeUserSeesTheChartUnderThePremiumOverlay() throws Exception {
        // Inserts off the main thread and waits with get(), so both weigh-ins are stored before
        // launch and a failed insert surfaces as an exception here.
        Executors.newSingleThreadExecutor().submit(() -> {
            GoalDataSourceBase.database().insertAll(Arrays.asList(new WeightEntry(LocalDate.now().minusDays(3), 82f),
                    new WeightEntry(LocalDate.now(), 81f)));
            return null;
        }).get();

        try (ActivityScenario<ProgressFullScreenActivity> scenario = ActivityScenario.launch(ProgressFullScreenActivity.class)) {
            // A one-element array lets the lambdas below write the binding, since a captured local
            // must be effectively final.
            ScreenLayoutBinding[] binding = new ScreenLayoutBinding[1];
            // Polls at most 100 times at 20 ms, about 2 s, until the binding is captured and the
            // premium text is visible; the chart loads asynchronously.
            for (int i = 0; i < 100 && (binding[0] == null || binding[0].textPremium.getVisibility() != View.VISIBLE); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                scenario.onActivity(activity -> binding[0] = (ScreenLayoutBinding) activity.binding);
            }
            assertEquals(View.VISIBLE, binding[0].layoutPremium.getVisibility());
            assertEquals(View.VISIBLE, binding[0].buttonPremium.getVisibility());
            assertEquals(View.VISIBLE, binding[0].layoutChart.chart.getVisibility());
            // The chart has data even under the overlay, so free users see their real values
            // behind it.
            assertNotNull(binding[0].layoutChart.chart.data);
            // The overlay offers the purchase screen.
            binding[0].textPremium.performClick();
            // getNextStartedActivity returns the intent fired by the premium text click, so a
            // non-null result means a screen was started.
            scenario.onActivity(activity -> assertNotNull(shadowOf(activity).getNextStartedActivity()));

            // Bought meanwhile, the chart shows without the overlay when the screen comes back.
            ((unnamed.AccountServiceImpl) unnamed.Modules.getInstance(unnamed.AccountService.class)).onPremiumRestored();
            // Takes the activity back through its start and resume callbacks after premium is
            // granted; the overlay is expected to be gone once those callbacks have run.
            scenario.moveToState(androidx.lifecycle.Lifecycle.State.STARTED).moveToState(androidx.lifecycle.Lifecycle.State.RESUMED);
            await(() -> binding[0].layoutPremium.getVisibility() == View.GONE);
            assertEquals(View.GONE, binding[0].layoutPremium.getVisibility());
            // The close icon leaves the chart.
            scenario.onActivity(activity -> {
                binding[0].iconClose.performClick();
                // Checked inside onActivity right after the click, while the same activity
                // instance is still current.
                assertTrue(activity.isFinishing());
            });
        }
    }

    /**
     * Polls at most 150 times at 20 ms, about 3 s, idling the main looper each time; on timeout it
     * returns without failing, so callers assert the condition afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The Weight tab, shown in an activity of the app's theme. */
    private static WeightFragment weightTab() {
        // A plain FragmentActivity hosts the tab; its theme is set before setup() so the
        // fragment's views inflate with the app's attributes.
        final ActivityController<FragmentActivity> home = Robolectric.buildActivity(FragmentActivity.class);
        home.get().setTheme(R.style.AppTheme);
        home.setup();
        final WeightFragment fragment = new WeightFragment();
        // commitNow attaches the fragment synchronously, so its views and cards exist when it is
        // returned.
        home.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void periodAndMeasurementTypeChoicesReloadTheChart() throws Exception {
        // Seeds weigh-ins on 1 and 20 March and a measurement of the first stored type, and
        // returns that type for onSelected below.
        final MeasurementType waist = Executors.newSingleThreadExecutor().submit(() -> {
            GoalDataSourceBase.database().insertAll(Arrays.asList(new WeightEntry(LocalDate.of(2025, 3, 1), 82f),
                    new WeightEntry(LocalDate.of(2025, 3, 20), 81f)));
            // get(0) relies on measurement types already present in the database, since the test
            // inserts none.
            final MeasurementType type = (MeasurementType) GoalDataSourceBase.database().getAll(MeasurementType.class).get(0);
            GoalDataSourceBase.database().insertAll(Arrays.asList(new MeasurementEntry(LocalDate.of(2025, 3, 5), type, 80f)));
            return type;
        }).get();

        try (ActivityScenario<ProgressFullScreenActivity> scenario = ActivityScenario.launch(ProgressFullScreenActivity.class)) {
            final ProgressFullScreenActivity[] screen = new ProgressFullScreenActivity[1];
            scenario.onActivity(activity -> screen[0] = activity);
            // The binding is read once and reused, so the waits below read views of this activity
            // instance.
            final ScreenLayoutBinding binding = (ScreenLayoutBinding) screen[0].binding;
            // Waits until chart data, the value picker's label and the period selector are all
            // present, so the first count does not read a partial load.
            await(() -> screen[0].chartPresenter.chartData != null && binding.layoutValuePicker.textPicker.length() > 0
                    && binding.selector.getVisibility() == View.VISIBLE);
            // By days: one point per weigh-in.
            assertEquals(2, screen[0].chartPresenter.chartData.entries.size());
            // A weigh-in stored while the chart is shown reloads it.
            Executors.newSingleThreadExecutor().submit(() -> GoalDataSourceBase.database().insertAll(
                    Arrays.asList(new WeightEntry(LocalDate.of(2025, 3, 10), 81.5f)))).get();
            ((unnamed.EntriesPresenter) unnamed.Modules.getInstance(unnamed.EntriesContract.class)).notifyEntriesChanged();
            // notifyEntriesChanged tells the screen that entries changed; the chart counts 3
            // points only after it reloads with the 10 March weigh-in.
            await(() -> screen[0].chartPresenter.chartData.entries.size() == 3);
            assertEquals(3, screen[0].chartPresenter.chartData.entries.size());

            // By months: both weigh-ins of March make one point.
            scenario.onActivity(activity -> binding.selector.findViewById(
                    SelectorView.ITEM_IDS[Period.MONTHS.ordinal()]).performClick());
            // Weigh-ins on 1, 10 and 20 March all fall in one month, so by months the chart has 1
            // point.
            await(() -> screen[0].chartPresenter.chartData.entries.size() == 1);
            assertEquals(Period.MONTHS, screen[0].period);
            assertEquals(1, screen[0].chartPresenter.chartData.entries.size());

            // The picked measurement type is charted and remembered.
            scenario.onActivity(activity -> activity.onSelected(waist));
            await(() -> screen[0].chartPresenter.chartData.measurementType != null);
            assertEquals(waist.getId(), screen[0].chartPresenter.chartData.measurementType.getId());
            // The type's id is saved to Settings, cast to long so it compares with getId().
            assertEquals(waist.getId(), (long) unnamed.Settings.get(unnamed.Settings.PROGRESS_MEASUREMENT_TYPE));

            // The picked period is kept over a rotation.
            scenario.recreate();
            scenario.onActivity(activity -> assertEquals(Period.MONTHS, activity.period));
        }
    }

    @Test
    public void tappingTheMeasurementsCardOpensTheChartOfItsType() throws Exception {
        final MeasurementType hip = Executors.newSingleThreadExecutor().submit(() -> {
            // get(2) takes the third stored type, so the card's type differs from the first type
            // used by default.
            final MeasurementType type = (MeasurementType) GoalDataSourceBase.database().getAll(MeasurementType.class).get(2);
            GoalDataSourceBase.database().insertAll(Arrays.asList(new WeightEntry(LocalDate.now(), 81f)));
            GoalDataSourceBase.database().insertAll(Arrays.asList(new MeasurementEntry(LocalDate.now(), type, 95f)));
            return type;
        }).get();
        // Both settings are written before the fragment is created, so the measurements card reads
        // the hip type and a months period.
        unnamed.Settings.put(unnamed.Settings.PROGRESS_MEASUREMENT_TYPE, hip.getId());
        unnamed.AppPreferences.put(unnamed.AppPreferences.measurementsProgressPeriod, Period.MONTHS.code);

        final WeightFragment fragment = weightTab();
        await(() -> fragment.measurementsCard.isVisible());
        fragment.measurementsCard.binding.root.performClick();
        final Intent[] opened = new Intent[1];
        // The assignment inside the condition keeps the started intent, which is taken out of the
        // shadow's queue when read.
        await(() -> (opened[0] = shadowOf(fragment.requireActivity()).getNextStartedActivity()) != null);

        // Launching with the card's intent passes its extras, so the type and period come from the
        // card.
        try (ActivityScenario<ProgressFullScreenActivity> scenario = ActivityScenario.launch(opened[0])) {
            final ProgressFullScreenActivity[] screen = new ProgressFullScreenActivity[1];
            scenario.onActivity(activity -> screen[0] = activity);
            await(() -> screen[0].chartPresenter.chartData != null && screen[0].chartPresenter.chartData.measurementType != null);
            assertEquals(hip.getId(), screen[0].chartPresenter.chartData.measurementType.getId());
            assertEquals(Period.MONTHS, screen[0].period);
        }
    }

    @Test
    public void tappingTheWeightCardOpensTheChartOfTheCardsPeriod() throws Exception {
        Executors.newSingleThreadExecutor().submit(() -> GoalDataSourceBase.database().insertAll(
                Arrays.asList(new WeightEntry(LocalDate.now().minusDays(20), 83f), new WeightEntry(LocalDate.now(), 81f)))).get();
        // The weight card takes its period from this setting, and the opened chart must reuse it.
        unnamed.Settings.put(unnamed.Settings.CHART_PERIOD, Period.WEEKS.code);

        final WeightFragment fragment = weightTab();
        await(() -> fragment.weightProgressCard.isVisible());
        fragment.weightProgressCard.binding.root.performClick();
        final Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(fragment.requireActivity()).getNextStartedActivity()) != null);

        try (ActivityScenario<ProgressFullScreenActivity> scenario = ActivityScenario.launch(opened[0])) {
            // WEEKS here comes only from the card's intent, since the activity is launched with
            // that intent.
            scenario.onActivity(screen -> assertEquals(Period.WEEKS, screen.period));
        }
    }

    @Test
    public void theValuePickerListsTheTypesAndChartsThePickedOne() throws Exception {
        Executors.newSingleThreadExecutor().submit(() -> {
            GoalDataSourceBase.database().insertAll(Arrays.asList(new WeightEntry(LocalDate.now(), 81f)));
            return null;
        }).get();
        try (ActivityScenario<ProgressFullScreenActivity> scenario = ActivityScenario.launch(ProgressFullScreenActivity.class)) {
            final ProgressFullScreenActivity[] screen = new ProgressFullScreenActivity[1];
            scenario.onActivity(activity -> screen[0] = activity);
            final ScreenLayoutBinding binding = (ScreenLayoutBinding) screen[0].binding;
            // Waits for the label so the picker row is clicked after its types are known.
            await(() -> screen[0].chartPresenter.chartData != null && binding.layoutValuePicker.textPicker.length() > 0);
            scenario.onActivity(activity -> binding.layoutValuePicker.rootView.performClick());
            shadowOf(Looper.getMainLooper()).idle();
            // getLatestDialog returns the picker dialog opened by the row click after the idle.
            final android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(picker.isShowing());
            final java.util.ArrayList<View> waist = new java.util.ArrayList<>();
            // findViewsWithText with FIND_VIEWS_WITH_TEXT matches text ignoring case; get(0) below
            // clicks the first match.
            picker.getWindow().getDecorView().findViewsWithText(waist, "Waist", View.FIND_VIEWS_WITH_TEXT);
            waist.get(0).performClick();
            await(() -> "Waist".contentEquals(binding.layoutValuePicker.textPicker.getText()));
            assertEquals("Waist", binding.layoutValuePicker.textPicker.getText().toString());
            assertEquals("Waist", screen[0].measurementType.getName(screen[0]));
            // insetsApplied must be true once the screen has been laid out and shown.
            assertTrue(screen[0].insetsApplied);
        }
    }

    /**
     * Collects the tag of each visible selector item in ITEM_IDS order; the tags are compared with
     * Period values.
     */
    private static List<Object> offeredPeriods(SelectorView selector) {
        final List<Object> periods = new ArrayList<>();
        for (int id : SelectorView.ITEM_IDS) {
            if (selector.findViewById(id).getVisibility() == View.VISIBLE) {
                periods.add(selector.findViewById(id).getTag());
            }
        }
        return periods;
    }

    @Test
    public void yearsNeedAWeighInOlderThan180DaysAndMeasurementsHaveNoAllTime() throws Exception {
        // Weigh-ins 30 days apart leave no weigh-in older than 180 days, so YEARS must not be
        // offered.
        final MeasurementType waist = Executors.newSingleThreadExecutor().submit(() -> {
            GoalDataSourceBase.database().insertAll(Arrays.asList(new WeightEntry(LocalDate.now().minusDays(30), 82f),
                    new WeightEntry(LocalDate.now(), 81f)));
            return (MeasurementType) GoalDataSourceBase.database().getAll(MeasurementType.class).get(0);
        }).get();

        try (ActivityScenario<ProgressFullScreenActivity> scenario = ActivityScenario.launch(ProgressFullScreenActivity.class)) {
            final ProgressFullScreenActivity[] screen = new ProgressFullScreenActivity[1];
            scenario.onActivity(activity -> screen[0] = activity);
            final SelectorView selector = ((ScreenLayoutBinding) screen[0].binding).selector;
            // Waits until the selector has items before reading the full list.
            await(() -> offeredPeriods(selector).contains(Period.DAYS));
            // Without YEARS the selector offers DAYS, WEEKS, MONTHS and ALL_TIME in that order.
            assertEquals(Arrays.asList(Period.DAYS, Period.WEEKS, Period.MONTHS, Period.ALL_TIME), offeredPeriods(selector));

            scenario.onActivity(activity -> activity.onSelected(waist));
            // After a measurement type is picked, ALL_TIME is dropped and DAYS, WEEKS and MONTHS
            // remain.
            await(() -> !offeredPeriods(selector).contains(Period.ALL_TIME));
            assertEquals(Arrays.asList(Period.DAYS, Period.WEEKS, Period.MONTHS), offeredPeriods(selector));
        }
    }

    @Test
    public void pickingAllTimeHidesTheDividerOnItsLeft() throws Exception {
        // A weigh-in 200 days old is past 180 days, so YEARS is offered and ALL_TIME moves to
        // index 4.
        Executors.newSingleThreadExecutor().submit(() -> GoalDataSourceBase.database().insertAll(
                Arrays.asList(new WeightEntry(LocalDate.now().minusDays(200), 84f), new WeightEntry(LocalDate.now(), 81f)))).get();

        try (ActivityScenario<ProgressFullScreenActivity> scenario = ActivityScenario.launch(ProgressFullScreenActivity.class)) {
            final ProgressFullScreenActivity[] screen = new ProgressFullScreenActivity[1];
            scenario.onActivity(activity -> screen[0] = activity);
            final SelectorView selector = ((ScreenLayoutBinding) screen[0].binding).selector;
            await(() -> offeredPeriods(selector).contains(Period.YEARS));
            assertEquals(Period.ALL_TIME, offeredPeriods(selector).get(4));

            // DAYS is picked first so that the later ALL_TIME click is a change of selection.
            scenario.onActivity(activity -> selector.findViewById(SelectorView.ITEM_IDS[0]).performClick());
            await(() -> Period.DAYS.equals(selector.getSelectedObject()));
            scenario.onActivity(activity -> selector.findViewById(SelectorView.ITEM_IDS[4]).performClick());
            await(() -> Period.ALL_TIME.equals(selector.getSelectedObject()));
            assertEquals(Period.ALL_TIME, selector.getSelectedObject());
            // DIVIDER_IDS[3] is the divider between item 3 and item 4, the ALL_TIME item picked
            // above.
            assertEquals(View.INVISIBLE, selector.findViewById(SelectorView.DIVIDER_IDS[3]).getVisibility());
        }
    }

    @Test
    public void underTheChartOnlyThePeriodSelectorShows() throws Exception {
        Executors.newSingleThreadExecutor().submit(() -> GoalDataSourceBase.database().insertAll(
                Arrays.asList(new WeightEntry(LocalDate.now(), 81f)))).get();
        try (ActivityScenario<ProgressFullScreenActivity> scenario = ActivityScenario.launch(ProgressFullScreenActivity.class)) {
            final ProgressFullScreenActivity[] screen = new ProgressFullScreenActivity[1];
            scenario.onActivity(activity -> screen[0] = activity);
            final ScreenLayoutBinding binding = (ScreenLayoutBinding) screen[0].binding;
            await(() -> binding.selector.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, binding.selector.getVisibility());
            // The mode selector is never given items on this screen.
            assertTrue(binding.modeSelector.getVisibility() != View.VISIBLE);
        }
    }
}
