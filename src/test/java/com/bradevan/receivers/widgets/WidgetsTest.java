/*
 * Robolectric tests that draw each home-screen widget provider from stored data and read its views
 * back through the shadow AppWidgetManager. Before each test a goal and two weigh-ins are saved
 * and binding is allowed. Data changes go through save and delete, which count down a latch that
 * await drains while idling the main looper. drawn binds an id, calls the provider's onReceive
 * directly and polls until an expected view appears. awaitText polls for redraws that the app
 * starts on its own after data, goal or unit changes.
 */
package com.bradevan.receivers.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;
import com.bradevan.data.analytics.FirebaseUserProperty;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.entities.Period;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.activities.WidgetPinningActivity;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.custom.SelectorView;
import com.bradevan.view.entities.WeightNumberType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import unnamed.ActionRunnable;
import unnamed.AppPreferences;
import unnamed.AssetDataRepository;
import unnamed.GoalDataSource;
import unnamed.GoalDataSourceBase;
import unnamed.GoalPresenter;
import unnamed.GoalPresenterImpl;
import unnamed.Marker;
import unnamed.Modules;
import unnamed.PurchasesServiceHolder;
import unnamed.UnitProvider2;
import unnamed.UnitProviderImpl;
import unnamed.UserPropertyLogger;
import unnamed.WidgetRefreshModule;
import unnamed.WidgetRefresher;

/** Each widget drawn by its provider from a goal (80 to 70 kg, 10 days ago) and two weigh-ins. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final AppWidgetManager widgets = AppWidgetManager.getInstance(app);

    @Before
    public void saveGoalAndWeighIns() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        // Three counts: the goal and the two weigh-ins.
        CountDownLatch saved = new CountDownLatch(3);
        ((GoalDataSource) Modules.getInstance(GoalDataSource.class)).saveGoal(
                new Goal(LocalDate.now().minusDays(10), 70f, GoalObjective.LOSE_WEIGHT, false, 0, null),
                new ActionRunnable[]{saved::countDown});
        save(new WeightEntry(LocalDate.now().minusDays(10), 80f), saved);
        save(new WeightEntry(LocalDate.now(), 76.5f), saved);
        await(saved);
        // Views are rebuilt on every update, so getViewFor reflects the latest drawing of an id.
        shadowOf(widgets).setAllowedToBindAppWidgets(true);
        shadowOf(widgets).setAlwaysRecreateViewsDuringUpdate(true);
    }

    @Test
    public void trendsWidgetShowsTheChangeOverTheLastWeek() throws Exception {
        View view = draw(new TrendsWidgetProvider(), 11, R.id.text_delta_1);
        // 76.5 − 80 = −3.5 kg for the first delta; the second row is described as the 30-day
        // change.
        assertEquals("-3.5\u00a0kg", ((TextView) view.findViewById(R.id.text_delta_1)).getText().toString());
        assertEquals("Lost in 30 days", ((TextView) view.findViewById(R.id.text_description_2)).getText().toString());
    }

    @Test
    public void trendsWidgetMeasuresTheChangeFromTheSevenDayLow() throws Exception {
        CountDownLatch saved = new CountDownLatch(1);
        save(new WeightEntry(LocalDate.now().minusDays(2), 75.2f), saved);
        await(saved);
        // The displayed weight is the 7-day low (75.2 kg, not the latest 76.5 kg), 4.8 kg under the 80 kg before the week.
        View view = draw(new TrendsWidgetProvider(), 18, R.id.text_delta_1);
        // 75.2 − 80 = −4.8 kg.
        assertEquals("-4.8\u00a0kg", ((TextView) view.findViewById(R.id.text_delta_1)).getText().toString());
        assertEquals("75.2\u00a0kg", ((TextView) view.findViewById(R.id.text_weight)).getText().toString());
    }

    @Test
    public void trendsWidgetUsesThePeriodChosenWhenPinning() throws Exception {
        CountDownLatch saved = new CountDownLatch(1);
        save(new WeightEntry(LocalDate.now().minusDays(40), 82f), saved);
        await(saved);
        // The second item of the trends selector stores the Weeks period before the widget is
        // drawn.
        try (ActivityScenario<WidgetPinningActivity> scenario = ActivityScenario.launch(WidgetPinningActivity.class)) {
            scenario.onActivity(activity -> activity.findViewById(R.id.layout_widget_trends)
                    .findViewById(SelectorView.ITEM_IDS[1]).performClick());
        }
        assertEquals(Period.WEEKS.code, (int) (Integer) AppPreferences.get(AppPreferences.trendsWidgetPeriod));
        // Weeks: the change over 30 days (since the weigh-in 40 days ago) and over 90 days.
        View view = draw(new TrendsWidgetProvider(), 17, R.id.text_delta_1);
        // 76.5 − 82 = −5.5 kg; the displayed weight stays the latest 76.5 kg.
        assertEquals("-5.5\u00a0kg", ((TextView) view.findViewById(R.id.text_delta_1)).getText().toString());
        assertEquals("Lost in 30 days", ((TextView) view.findViewById(R.id.text_description_1)).getText().toString());
        assertEquals("Lost in 90 days", ((TextView) view.findViewById(R.id.text_description_2)).getText().toString());
        assertEquals("76.5\u00a0kg", ((TextView) view.findViewById(R.id.text_weight)).getText().toString());
    }

    @Test
    public void lastWeighInWidgetShowsTheSevenDayLowWhenThatIsTheDisplayedWeight() throws Exception {
        CountDownLatch saved = new CountDownLatch(1);
        save(new WeightEntry(LocalDate.now().minusDays(2), 75.2f), saved);
        await(saved);
        // With the seven-day sample size as the displayed type, the widget shows the week's low of
        // 75.2 kg instead of the latest weigh-in.
        AppPreferences.set(AppPreferences.DISPLAYED_WEIGHT_TYPE, WeightNumberType.SEVEN_DAY.sampleSize);
        View view = draw(new LastWeighInWidgetProvider(), 19, R.id.text_weight);
        assertEquals("75.2\u00a0kg", ((TextView) view.findViewById(R.id.text_weight)).getText().toString());
    }

    @Test
    public void goalWidgetsShowTheProgressToTheGoal() throws Exception {
        // 3.5 of the 10 kg from 80 to 70 kg is 35%, for both goal providers.
        assertEquals("35%", ((TextView) draw(new GoalV2WidgetProvider(), 12, R.id.text_percentage)
                .findViewById(R.id.text_percentage)).getText().toString());
        assertEquals("35%", ((TextView) draw(new GoalV1WidgetProvider(), 13, R.id.text_percentage)
                .findViewById(R.id.text_percentage)).getText().toString());
    }

    @Test
    public void widgetsShowTheProgressToAGainGoal() throws Exception {
        // The goal turned into a gain to 90 kg, today's weigh-in changed to 85 kg.
        Goal goal = Executors.newSingleThreadExecutor().submit(GoalDataSourceBase::loadActiveGoal).get();
        // Index 1 is today's 76.5 kg entry, because entries come back oldest first.
        WeightEntry today = entries().get(1);
        // One count each for the goal save, the delete and the new save.
        CountDownLatch changed = new CountDownLatch(3);
        ((GoalDataSource) Modules.getInstance(GoalDataSource.class)).saveGoal(
                goal.withGoalObjective(GoalObjective.GAIN_WEIGHT).withTargetWeight(90f), new ActionRunnable[]{changed::countDown});
        delete(today, changed);
        save(new WeightEntry(LocalDate.now(), 85f), changed);
        await(changed);
        // 5 of the 10 kg from 80 up to 90 kg, 5 kg still to gain.
        assertEquals("50%", ((TextView) draw(new GoalV2WidgetProvider(), 29, R.id.text_percentage)
                .findViewById(R.id.text_percentage)).getText().toString());
        // This provider is awaited on its progress line and then read for the same percentage
        // text.
        assertEquals("50%", ((TextView) draw(new ProgressLineBigWidgetProvider(), 30, R.id.progress_line)
                .findViewById(R.id.text_percentage)).getText().toString());
        View lastWeighIn = draw(new LastWeighInWidgetProvider(), 31, R.id.text_left);
        assertEquals("85.0\u00a0kg", ((TextView) lastWeighIn.findViewById(R.id.text_weight)).getText().toString());
        // 90 − 85 = 5.0 kg still to gain.
        assertEquals("5.0\u00a0kg", ((TextView) lastWeighIn.findViewById(R.id.text_left)).getText().toString());
        View trends = draw(new TrendsWidgetProvider(), 32, R.id.text_delta_1);
        // 85 − 80 = +5.0 kg against the weigh-in before the week.
        assertEquals("+5.0\u00a0kg", ((TextView) trends.findViewById(R.id.text_delta_1)).getText().toString());
        assertEquals("Gained in 7 days", ((TextView) trends.findViewById(R.id.text_description_1)).getText().toString());
    }

    @Test
    public void progressLineWidgetsCountTheGoalFromTheStartWeightTheGoalWidgetsUse() throws Exception {
        // The goal's start weigh-in deleted, with one two days before it: that one, 81 kg, is the start weight.
        WeightEntry start = entries().get(0);
        CountDownLatch changed = new CountDownLatch(2);
        // The new entry, 12 days ago, lies two days before the goal's start date.
        save(new WeightEntry(LocalDate.now().minusDays(12), 81f), changed);
        delete(start, changed);
        await(changed);
        // 4.5 of the 11 kg from 81 to 70 kg.
        assertEquals("41%", ((TextView) draw(new GoalV2WidgetProvider(), 26, R.id.text_percentage)
                .findViewById(R.id.text_percentage)).getText().toString());
        // (81 − 76.5) / 11 ≈ 40.9%, shown rounded as 41% by both providers.
        assertEquals("41%", ((TextView) draw(new ProgressLineBigWidgetProvider(), 27, R.id.progress_line)
                .findViewById(R.id.text_percentage)).getText().toString());
    }

    @Test
    public void theLastWeighInWidgetCountsTheWeightLeftFromTheOldestWeighInWhenTheGoalsStartWeighInIsDeleted() throws Exception {
        // The goal's start weigh-in deleted, with none before it: the oldest left, 76.5 kg, is the start weight.
        WeightEntry start = entries().get(0);
        CountDownLatch deleted = new CountDownLatch(1);
        delete(start, deleted);
        await(deleted);
        // 76.5 − 70 = 6.5 kg left.
        assertEquals("6.5\u00a0kg", ((TextView) draw(new LastWeighInWidgetProvider(), 28, R.id.text_left)
                .findViewById(R.id.text_left)).getText().toString());
    }

    @Test
    public void goalWidgetShowsItsEmptyStateWhenEveryWeighInIsDeleted() throws Exception {
        // One count for each of the two stored weigh-ins.
        CountDownLatch deleted = new CountDownLatch(2);
        for (WeightEntry entry : entries()) {
            delete(entry, deleted);
        }
        await(deleted);
        // The goal stays; its widget draws the empty layout instead of a progress ring.
        assertEquals(null, draw(new GoalV2WidgetProvider(), 29, R.id.clickable).findViewById(R.id.text_percentage));
    }

    @Test
    public void progressLineWidgetsDrawTheWeightLine() throws Exception {
        for (View view : new View[]{draw(new ProgressLineSmallWidgetProvider(), 14, R.id.progress_line),
                draw(new ProgressLineBigWidgetProvider(), 15, R.id.progress_line)}) {
            // With weigh-ins present, each provider shows the line and hides the no-data text.
            assertEquals(View.VISIBLE, view.findViewById(R.id.progress_line).getVisibility());
            assertEquals(View.GONE, view.findViewById(R.id.text_no_data).getVisibility());
        }
    }

    @Test
    public void resizingAProgressLineWidgetTallerThanWideDropsItsProgressCircle() throws Exception {
        // One provider instance handles both the first draw and the later options change.
        ProgressLineBigWidgetProvider receiver = new ProgressLineBigWidgetProvider();
        // At 250 dp wide and 110 dp high the circle is shown.
        assertEquals(View.VISIBLE, drawn(receiver, 28, 250, R.id.progress_line).findViewById(R.id.layout_circle).getVisibility());
        // The launcher resizes it to 110 dp wide, 250 dp high, and tells the provider.
        Bundle size = new Bundle();
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 110);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 250);
        widgets.updateAppWidgetOptions(28, size);
        // A pending result is attached because onReceive is called directly, outside a delivered
        // broadcast.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null,
                BroadcastReceiver.PendingResult.TYPE_UNREGISTERED, false, false, null, 0, 0));
        receiver.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED)
                .setComponent(new ComponentName(app, ProgressLineBigWidgetProvider.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 28).putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, size));
        int shown = View.VISIBLE;
        // Polls up to 400 × 50 ms until the circle turns GONE; the line itself must stay visible.
        for (int i = 0; i < 400 && shown != View.GONE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            shown = shadowOf(widgets).getViewFor(28).findViewById(R.id.layout_circle).getVisibility();
        }
        assertEquals(View.GONE, shown);
        assertEquals(View.VISIBLE, shadowOf(widgets).getViewFor(28).findViewById(R.id.progress_line).getVisibility());
    }

    @Test
    public void refreshRedrawsPlacedWidgetsWithNewData() throws Exception {
        // Widget 16 is placed first, so the refresh has a bound id to redraw.
        draw(new LastWeighInWidgetProvider(), 16, R.id.text_weight);
        CountDownLatch saved = new CountDownLatch(1);
        save(new WeightEntry(LocalDate.now().minusDays(1), 77f), saved);
        save(new WeightEntry(LocalDate.now(), 75f), saved);
        await(saved);
        CountDownLatch refreshed = new CountDownLatch(1);
        ((WidgetRefresher) Modules.getInstance(WidgetRefreshModule.class)).refreshWidgets("test", refreshed::countDown);
        await(refreshed);
        // 75 kg, today's new weigh-in, is drawn after the refresh.
        assertEquals("75.0\u00a0kg", ((TextView) shadowOf(widgets).getViewFor(16).findViewById(R.id.text_weight)).getText().toString());
    }

    @Test
    public void savingAWeighInOrAGoalRedrawsPlacedWidgets() throws Exception {
        draw(new LastWeighInWidgetProvider(), 20, R.id.text_weight);
        // The delayed start-up, after which the widgets redraw when the data they show changes.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        CountDownLatch saved = new CountDownLatch(1);
        save(new WeightEntry(LocalDate.now(), 74f), saved);
        await(saved);
        // awaitText is used because this redraw comes from the save itself, with no update
        // broadcast.
        awaitText(20, R.id.text_weight, "74.0\u00a0kg");
        Goal goal = Executors.newSingleThreadExecutor().submit(GoalDataSourceBase::loadActiveGoal).get();
        ((GoalPresenterImpl) Modules.getInstance(GoalPresenter.class)).saveGoal(goal.withTargetWeight(72f));
        // 74 − 72 = 2.0 kg left once the target changes.
        awaitText(20, R.id.text_left, "2.0\u00a0kg");
        // A unit change redraws them too.
        ((UnitProviderImpl) Modules.getInstance(UnitProvider2.class)).setWeightUnit(MeasureUnit.POUNDS);
        // 74 kg × 2.20462 ≈ 163.14, shown as 163.1 lbs.
        awaitText(20, R.id.text_weight, "163.1\u00a0lbs");
    }

    @Test
    public void savingAWeighInRedrawsTheGoalAndTrendsWidgets() throws Exception {
        draw(new GoalV2WidgetProvider(), 22, R.id.text_percentage);
        draw(new TrendsWidgetProvider(), 23, R.id.text_delta_1);
        // The same 2 s idle as above lets the delayed start-up run before the save.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        CountDownLatch saved = new CountDownLatch(1);
        save(new WeightEntry(LocalDate.now(), 74f), saved);
        await(saved);
        // 6 of the 10 kg from 80 to 70 kg; 6 kg under the 80 kg before the week.
        awaitText(22, R.id.text_percentage, "60%");
        // 74 − 80 = −6.0 kg; the goal ring shows 6 of the 10 kg as 60%.
        awaitText(23, R.id.text_delta_1, "-6.0\u00a0kg");
    }

    @Test
    public void placedWidgetsAreCountedForAnalytics() throws Exception {
        // Consent is set before refresh, and the widget-count property is then read from the
        // logger.
        AppPreferences.put(AppPreferences.isConsentWithSendingAnonymousData, true);
        UserPropertyLogger logger = (UserPropertyLogger) Modules.getInstance(Marker.class);
        logger.refresh();
        draw(new GoalV2WidgetProvider(), 24, R.id.text_percentage);
        draw(new TrendsWidgetProvider(), 25, R.id.text_delta_1);
        // Polls until the widget-count property reads "2" for the two widgets just placed.
        for (int i = 0; i < 100 && !"2".equals(logger.properties().get(FirebaseUserProperty.WIDGET_COUNT.key)); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("2", logger.properties().get(FirebaseUserProperty.WIDGET_COUNT.key));
    }

    @Test
    public void pinningAGoalWidgetAsksTheLauncherToPlaceIt() {
        shadowOf(widgets).setRequestPinAppWidgetSupported(true);
        try (ActivityScenario<WidgetPinningActivity> scenario = ActivityScenario.launch(WidgetPinningActivity.class)) {
            scenario.onActivity(activity -> activity.findViewById(R.id.layout_widget_goal).findViewById(R.id.image_2).performClick());
            ShadowLooper.idleMainLooper();
        }
        // The launcher placed it and answered through the callback the screen gave, to the provider.
        Intent placed = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        // The last broadcast sent is the launcher's answer, addressed to GoalV2WidgetProvider.
        assertEquals(GoalV2WidgetProvider.class.getName(), placed.getComponent().getClassName());
    }

    /**
     * The width defaults to 250 dp.
     */
    private View draw(AppWidgetProvider receiver, int id, int shownId) throws Exception {
        return drawn(receiver, id, 250, shownId);
    }

    /**
     * Binds a widget id, of the width given, to the provider and delivers the launcher's update to it alone.
     * Delivered to this provider only: Robolectric's sendBroadcast also hands it to every other widget provider
     * by action, and they would redraw the id with their own layouts.
     */
    static View drawn(AppWidgetProvider receiver, int id, int minWidth, int shownId) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        shadowOf(widgets).setAllowedToBindAppWidgets(true);
        shadowOf(widgets).setAlwaysRecreateViewsDuringUpdate(true);
        ComponentName provider = new ComponentName(app, receiver.getClass());
        Bundle size = new Bundle();
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, minWidth);
        // With the height fixed at 110 dp, a 250 dp width makes the widget wider than tall.
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 110);
        widgets.bindAppWidgetIdIfAllowed(id, provider, size);
        // A pending result is attached because onReceive is called directly, outside a delivered
        // broadcast.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null,
                BroadcastReceiver.PendingResult.TYPE_UNREGISTERED, false, false, null, 0, 0));
        // The ids array holds only the bound id, so just that widget is drawn.
        receiver.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        View view = null;
        // Up to 400 rounds of 50 ms (about 20 s); the loop also waits for shownId, not just any
        // view, so it stops only once the expected layout is drawn.
        for (int i = 0; i < 400 && (view == null || view.findViewById(shownId) == null); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            view = shadowOf(widgets).getViewFor(id);
        }
        assertTrue(view != null && view.findViewById(shownId) != null);
        return view;
    }

    /** Waits, without any broadcast, until the widget's view shows the text. */
    private void awaitText(int id, int viewId, String text) throws Exception {
        String shown = null;
        // Up to 400 rounds of 50 ms, reading the text back after each idle until it matches.
        for (int i = 0; i < 400 && !text.equals(shown); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            shown = ((TextView) shadowOf(widgets).getViewFor(id).findViewById(viewId)).getText().toString();
        }
        assertEquals(text, shown);
    }

    /** The stored weigh-ins, oldest first, read off the main thread. */
    private static List<WeightEntry> entries() throws Exception {
        return Executors.newSingleThreadExecutor().submit(GoalDataSourceBase::loadEntries).get();
    }

    private static void delete(WeightEntry entry, CountDownLatch deleted) {
        ((AssetDataRepository) Modules.getInstance(PurchasesServiceHolder.class)).runFilteredAsync(entry, deleted::countDown);
    }

    /**
     * The callback counts the latch down once the entry is stored.
     */
    private static void save(WeightEntry entry, CountDownLatch saved) {
        ((AssetDataRepository) Modules.getInstance(PurchasesServiceHolder.class)).runFilteredAndNotify(entry, saved::countDown);
    }

    /**
     * Up to 1200 rounds of an idle plus a 50 ms latch wait (about 60 s), and then asserts that the
     * latch reached zero.
     */
    private static void await(CountDownLatch latch) throws InterruptedException {
        for (int i = 0; i < 1200 && latch.getCount() > 0; i++) {
            ShadowLooper.idleMainLooper();
            latch.await(50, TimeUnit.MILLISECONDS);
        }
        assertEquals(0, latch.getCount());
    }
}
