package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ActivityScenario;

import com.bradevan.data.entities.WeightEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.concurrent.Executors;

import unnamed.GoalDataSourceBase;
import unnamed.ScreenLayoutBinding;

@RunWith(RobolectricTestRunner.class)
public class ProgressFullScreenActivityTest {
    @Test
    public void freeUserSeesTheChartUnderThePremiumOverlay() throws Exception {
        Executors.newSingleThreadExecutor().submit(() -> {
            GoalDataSourceBase.database().insertAll(Arrays.asList(new WeightEntry(LocalDate.now().minusDays(3), 82f),
                    new WeightEntry(LocalDate.now(), 81f)));
            return null;
        }).get();

        try (ActivityScenario<ProgressFullScreenActivity> scenario = ActivityScenario.launch(ProgressFullScreenActivity.class)) {
            ScreenLayoutBinding[] binding = new ScreenLayoutBinding[1];
            for (int i = 0; i < 100 && (binding[0] == null || binding[0].textPremium.getVisibility() != View.VISIBLE); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                scenario.onActivity(activity -> binding[0] = (ScreenLayoutBinding) activity.binding);
            }
            assertEquals(View.VISIBLE, binding[0].layoutPremium.getVisibility());
            assertEquals(View.VISIBLE, binding[0].buttonPremium.getVisibility());
            assertEquals(View.VISIBLE, binding[0].layoutChart.chart.getVisibility());
            assertNotNull(binding[0].layoutChart.chart.data);
        }
    }
}
