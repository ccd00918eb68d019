package com.bradevan.view.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.test.core.app.ActivityScenario;

import com.bradevan.R;
import com.bradevan.view.custom.MenuItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Test
    public void turningSoundsOffIsStored() {
        try (ActivityScenario<SettingsActivity> scenario = ActivityScenario.launch(SettingsActivity.class)) {
            ShadowLooper.idleMainLooper();
            assertTrue(AppPreferences.get(AppPreferences.SOUNDS_ENABLED));
            scenario.onActivity(activity -> {
                ((MenuItemView) activity.findViewById(R.id.item_sounds)).getSwitch().performClick();
            });
            ShadowLooper.idleMainLooper();
            assertFalse(AppPreferences.get(AppPreferences.SOUNDS_ENABLED));
        }
    }
}
