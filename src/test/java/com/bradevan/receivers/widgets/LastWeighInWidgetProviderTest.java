package com.bradevan.receivers.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.entities.WeightEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.ActionRunnable;
import unnamed.AppPreferences;
import unnamed.AssetDataRepository;
import unnamed.GoalDataSource;
import unnamed.Modules;
import unnamed.PurchasesServiceHolder;

@RunWith(RobolectricTestRunner.class)
public class LastWeighInWidgetProviderTest {
    @Test
    public void widgetShowsTheLastWeighInFromSavedEntries() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        CountDownLatch saved = new CountDownLatch(3);
        ((GoalDataSource) Modules.getInstance(GoalDataSource.class)).saveGoal(
                new Goal(LocalDate.now().minusDays(5), 70f, GoalObjective.LOSE_WEIGHT, false, 0, null),
                new ActionRunnable[]{saved::countDown});
        AssetDataRepository entries = (AssetDataRepository) Modules.getInstance(PurchasesServiceHolder.class);
        entries.runFilteredAndNotify(new WeightEntry(LocalDate.now().minusDays(5), 80f), saved::countDown);
        entries.runFilteredAndNotify(new WeightEntry(LocalDate.now(), 76.5f), saved::countDown);
        await(saved);

        View view = draw(7, R.id.text_weight);
        assertEquals("76.5\u00a0kg", ((TextView) view.findViewById(R.id.text_weight)).getText().toString());
        assertEquals("6.5\u00a0kg", ((TextView) view.findViewById(R.id.text_left)).getText().toString());
    }

    @Test
    public void widgetShowsItsEmptyStateWithoutWeighIns() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        View view = draw(8, R.id.clickable);
        assertNull(view.findViewById(R.id.text_weight));
    }

    /** The launcher binds a widget and asks its provider, alone, to draw it. */
    private static View draw(int id, int shownId) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        shadowOf(widgets).setAllowedToBindAppWidgets(true);
        shadowOf(widgets).setAlwaysRecreateViewsDuringUpdate(true);
        ComponentName provider = new ComponentName(app, LastWeighInWidgetProvider.class);
        Bundle size = new Bundle();
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 180);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 110);
        widgets.bindAppWidgetIdIfAllowed(id, provider, size);
        // Delivered to this provider only: Robolectric's sendBroadcast also hands it to every other
        // widget provider by action, and they would redraw the id with their own layouts.
        LastWeighInWidgetProvider receiver = new LastWeighInWidgetProvider();
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null,
                BroadcastReceiver.PendingResult.TYPE_UNREGISTERED, false, false, null, 0, 0));
        receiver.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        View view = null;
        for (int i = 0; i < 400 && (view == null || view.findViewById(shownId) == null); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            view = shadowOf(widgets).getViewFor(id);
        }
        assertTrue(view != null && view.findViewById(shownId) != null);
        return view;
    }

    private static void await(CountDownLatch latch) throws InterruptedException {
        for (int i = 0; i < 400 && latch.getCount() > 0; i++) {
            ShadowLooper.idleMainLooper();
            latch.await(50, TimeUnit.MILLISECONDS);
        }
        assertEquals(0, latch.getCount());
    }
}
