package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.common.MeasureUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import unnamed.AchievementClientBase;
import unnamed.GoalDataSourceBase;
import unnamed.GoalRepository;
import unnamed.GoalRepositoryImpl;
import unnamed.HeaderLayoutBinding2;
import unnamed.Modules;
import unnamed.ResultHolder;
import unnamed.TargetLegendRenderer;

@RunWith(RobolectricTestRunner.class)
public class SetYourPaceActivityTest {
    @Test
    public void paceMovedOnTheSliderIsSavedOnTheGoal() throws Exception {
        LocalDate start = LocalDate.now().minusDays(10);
        weighIn90AndLoseTo80(start, null);

        try (ActivityScenario<SetYourPaceActivity> scenario = ActivityScenario.launch(SetYourPaceActivity.class)) {
            SeekBar[] seekBar = {awaitSlider(scenario)};
            // Losing in kg: 0.1 to 0.9 kg a week in steps of 0.05; a goal without a pace starts at 0.3.
            assertEquals(16, seekBar[0].getMax());
            assertEquals(4, seekBar[0].getProgress());

            scenario.onActivity(activity -> {
                // The slider's ends are labelled with the ends of the losing range, as in the plan wizard's pace step.
                HeaderLayoutBinding2.PaceTexts texts = ((HeaderLayoutBinding2) activity.binding).header;
                assertEquals(View.VISIBLE, texts.startLabel.getVisibility());
                assertEquals(AchievementClientBase.formatWeightPerWeek(activity, MeasureUnit.KILOGRAM, 0.1f, true), texts.startLabel.getText().toString());
                assertEquals(AchievementClientBase.formatWeightPerWeek(activity, MeasureUnit.KILOGRAM, 0.9f, true), texts.endLabel.getText().toString());
                // The curve runs from the 90 kg weigh-in to the 80 kg goal; without a pace the goal has no date.
                assertEquals(View.VISIBLE, ((HeaderLayoutBinding2) activity.binding).footerBinding.curveView.getVisibility());
                assertNull(((TargetLegendRenderer) ((ResultHolder) activity.curveChart.item).items.get(1)).date);
                shadowOf(seekBar[0]).getOnSeekBarChangeListener().onProgressChanged(seekBar[0], 8, true);
                // At 0.5 kg a week the 10 kg take 20 weeks: the goal is dated on the weigh-in day of the 20th week.
                LocalDate reached = ((TargetLegendRenderer) ((ResultHolder) activity.curveChart.item).items.get(1)).date;
                assertTrue(String.valueOf(reached), !reached.isBefore(start.plusWeeks(20)) && reached.isBefore(start.plusWeeks(21)));
                ((View) ((HeaderLayoutBinding2) activity.binding).secondaryButton.views.background).performClick();
            });
            assertFinishes(scenario);
        }
        assertEquals(0.5f, offMain(GoalDataSourceBase::loadActiveGoal).getPace(), 0.001f);
    }

    @Test
    public void saveWithTheSliderUnmovedStoresThePaceItShows() throws Exception {
        weighIn90AndLoseTo80(LocalDate.now().minusDays(10), null);

        try (ActivityScenario<SetYourPaceActivity> scenario = ActivityScenario.launch(SetYourPaceActivity.class)) {
            // A goal without a pace shows the default 0.3 kg a week; Save takes it as it is.
            assertEquals(4, awaitSlider(scenario).getProgress());
            scenario.onActivity(activity -> ((View) ((HeaderLayoutBinding2) activity.binding).secondaryButton.views.background).performClick());
            assertFinishes(scenario);
        }
        assertEquals(0.3f, offMain(GoalDataSourceBase::loadActiveGoal).getPace(), 0.001f);
    }

    @Test
    public void recreatedScreenKeepsCurveAndEditedPace() throws Exception {
        LocalDate start = LocalDate.now().minusDays(10);
        weighIn90AndLoseTo80(start, null);

        try (ActivityScenario<SetYourPaceActivity> scenario = ActivityScenario.launch(SetYourPaceActivity.class)) {
            SeekBar[] seekBar = {awaitSlider(scenario)};
            scenario.onActivity(activity -> shadowOf(seekBar[0]).getOnSeekBarChangeListener().onProgressChanged(seekBar[0], 8, true));

            // A rotation: the new screen does not load again, it shows what the screen before it showed.
            scenario.recreate();
            // The title shows the edited 0.5 kg a week, not the goal's stored pace (none).
            String edited = AchievementClientBase.formatWeightPerWeek(ApplicationProvider.getApplicationContext(), MeasureUnit.KILOGRAM, 0.5f, true);
            String[] title = new String[1];
            for (int i = 0; i < 100 && !edited.equals(title[0]); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                scenario.onActivity(activity -> title[0] = ((HeaderLayoutBinding2) activity.binding).header.title.getText().toString());
            }
            scenario.onActivity(activity -> {
                SeekBar recreated = activity.findViewById(R.id.seek_bar);
                assertEquals(View.VISIBLE, recreated.getVisibility());
                assertEquals(8, recreated.getProgress());
                assertEquals(edited, title[0]);
                assertEquals(View.VISIBLE, ((HeaderLayoutBinding2) activity.binding).footerBinding.curveView.getVisibility());
                LocalDate reached = ((TargetLegendRenderer) ((ResultHolder) activity.curveChart.item).items.get(1)).date;
                assertTrue(String.valueOf(reached), !reached.isBefore(start.plusWeeks(20)) && reached.isBefore(start.plusWeeks(21)));
            });
        }
    }

    @Test
    public void removeTakesThePaceOffTheGoal() throws Exception {
        LocalDate start = LocalDate.now().minusDays(10);
        weighIn90AndLoseTo80(start, 0.5f);

        try (ActivityScenario<SetYourPaceActivity> scenario = ActivityScenario.launch(SetYourPaceActivity.class)) {
            shadowOf(Looper.getMainLooper()).idle();
            scenario.onActivity(activity -> ((View) ((HeaderLayoutBinding2) activity.binding).primaryButton.views.background).performClick());
            for (int i = 0; i < 100 && offMain(GoalDataSourceBase::loadActiveGoal).getPace() != null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNull(offMain(GoalDataSourceBase::loadActiveGoal).getPace());
            // Without a pace the header's pace indicator is hidden.
            shadowOf(Looper.getMainLooper()).idle();
            scenario.onActivity(activity -> assertEquals(View.INVISIBLE,
                    ((HeaderLayoutBinding2) activity.binding).header.indicator.getVisibility()));
        }
    }

    @Test
    public void removeWithoutAnActiveGoalClosesTheScreen() throws Exception {
        weighIn90AndLoseTo80(LocalDate.now().minusDays(10), null);

        try (ActivityScenario<SetYourPaceActivity> scenario = ActivityScenario.launch(SetYourPaceActivity.class)) {
            awaitSlider(scenario);
            // The goal is gone by the time Remove stores the pace: the error listener closes the screen.
            offMain(() -> {
                GoalDataSourceBase.database().deleteAll(Goal.class);
                return null;
            });
            scenario.onActivity(activity -> ((View) ((HeaderLayoutBinding2) activity.binding).primaryButton.views.background).performClick());
            assertFinishes(scenario);
        }
    }

    /** Waits until the screen finishes (its save runs off the main thread). */
    static void assertFinishes(ActivityScenario<SetYourPaceActivity> scenario) throws InterruptedException {
        boolean[] finishing = new boolean[1];
        for (int i = 0; i < 100 && !finishing[0]; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            scenario.onActivity(activity -> finishing[0] = activity.isFinishing());
        }
        assertTrue(finishing[0]);
    }

    /** A 90 kg weigh-in on the start day and an active goal from it to lose down to 80 kg, at the given pace. */
    private static void weighIn90AndLoseTo80(LocalDate start, Float pace) throws Exception {
        offMain(() -> {
            GoalDataSourceBase.database().insertAll(Collections.singletonList(new WeightEntry(start, 90f)));
            return null;
        });
        offMain(() -> ((GoalRepositoryImpl) Modules.getInstance(GoalRepository.class))
                .storeNewGoal(new Goal(start, 80f, GoalObjective.LOSE_WEIGHT, true, 2, pace)));
    }

    /** Waits for the pace slider to show. */
    private static SeekBar awaitSlider(ActivityScenario<SetYourPaceActivity> scenario) throws InterruptedException {
        SeekBar[] seekBar = new SeekBar[1];
        for (int i = 0; i < 100 && (seekBar[0] == null || seekBar[0].getVisibility() != View.VISIBLE); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            scenario.onActivity(activity -> seekBar[0] = activity.findViewById(R.id.seek_bar));
        }
        return seekBar[0];
    }

    /** The database may not be used on the main thread. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }
}
