package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.ImageView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.view.activities.purchase.PurchaseDefaultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppPreferences;
import unnamed.MainBinding;
import unnamed.TopBarBinding;

/** The main screen's top bar: the crown opens the paywall, the debug icon the debug screen, "entries" the list. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTopBarTest {

    @Test
    public void crownDebugIconAndEntriesLinkOpenTheirScreens() {
        Application app = ApplicationProvider.getApplicationContext();
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        try (ActivityScenario<MainActivity> scenario = MainScreenFixtures.mainScreen()) {
            scenario.onActivity(main -> {
                TopBarBinding bar = ((MainBinding) main.binding).topBar;
                bar.iconCrown.performClick();
                assertEquals(PurchaseDefaultActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
                bar.iconDebug.performClick();
                assertEquals(DebugActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
                bar.textEntries.performClick();
                assertEquals(EntriesListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            });
        }
    }

    @Test
    public void theTitleAndTheCrownKeepClearOfTheScreenEdgesAndTheIconsShow() {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        try (ActivityScenario<MainActivity> scenario = MainScreenFixtures.mainScreen()) {
            scenario.onActivity(main -> {
                TopBarBinding bar = ((MainBinding) main.binding).topBar;
                assertTrue(bar.text.getLeft() > 0);
                assertTrue(bar.iconCrown.getRight() < bar.layoutMain.getWidth());
                assertNotNull(((ImageView) bar.iconCrown.binding.iconView).getDrawable());
                assertNotNull(((ImageView) bar.iconDebug.binding.iconView).getDrawable());
            });
        }
    }
}
