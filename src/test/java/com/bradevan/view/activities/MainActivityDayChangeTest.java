/*
 * Seeds a goal and a weight entry, launches the main screen, then places a widget of the last
 * weigh-in provider. It then resumes the activity twice. On the first resume, on the same day, the
 * widget gets no views. On the second, after the activity's date tracker is set back a day, the
 * widget gets views and the tracker moves to today. The seeding callbacks and the widget drawing
 * finish away from the test thread, so the test polls the main looper between short sleeps.
 */
package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.receivers.widgets.LastWeighInWidgetProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDate;

import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.entities.WeightEntry;

import java.util.concurrent.CountDownLatch;

import unnamed.ActionRunnable;
import unnamed.AppPreferences;
import unnamed.AssetDataRepository;
import unnamed.GoalDataSource;
import unnamed.Modules;
import unnamed.PurchasesServiceHolder;
import unnamed.DailyDateTracker;

/** The first resume of a new day redraws the home-screen widgets, whose texts depend on the day. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityDayChangeTest {

    @Test
    public void onlyTheFirstResumeOfANewDayRedrawsThePlacedWidgets() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        // Counts down once for the saved goal and once for the saved entry; the loop below waits
        // until both callbacks have run.
        CountDownLatch saved = new CountDownLatch(2);
        ((GoalDataSource) Modules.getInstance(GoalDataSource.class)).saveGoal(
                new Goal(LocalDate.now().minusDays(5), 70f, GoalObjective.LOSE_WEIGHT, false, 0, null),
                new ActionRunnable[]{saved::countDown});
        ((AssetDataRepository) Modules.getInstance(PurchasesServiceHolder.class))
                .runFilteredAndNotify(new WeightEntry(LocalDate.now(), 76.5f), saved::countDown);
        // Waits at most 200 × 50 ms = 10 s, idling the main looper each turn so callbacks posted
        // there can run.
        for (int i = 0; i < 200 && saved.getCount() > 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        // Lets bindAppWidgetIdIfAllowed below succeed without asking the user for permission.
        shadowOf(widgets).setAllowedToBindAppWidgets(true);
        ComponentName provider = new ComponentName(app, LastWeighInWidgetProvider.class);

        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            // Start-up work (its own widget refresh included) runs first.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // Bound after the start-up idle, so the widget exists only for the resumes below; the
            // same id is read back in each check.
            widgets.bindAppWidgetIdIfAllowed(7, provider, new Bundle());

            // Same day: resuming again draws nothing.
            scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED);
            // Gives any background work a moment before the looper is drained, so a null view
            // means nothing was drawn rather than not drawn yet.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(widgets).getViewFor(7));

            // The next day's first resume redraws the placed widget.
            scenario.onActivity(main -> ((DailyDateTracker) main.dateTracker).lastDate = LocalDate.now().minusDays(1));
            scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED);
            // Polls for up to 100 × 50 ms = 5 s for the widget's views to arrive.
            for (int i = 0; i < 100 && shadowOf(widgets).getViewFor(7) == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(shadowOf(widgets).getViewFor(7));
            // The resume also moves the tracker's date to today.
            scenario.onActivity(main -> assertEquals(LocalDate.now(), ((DailyDateTracker) main.dateTracker).lastDate));
        }
    }
}
