/*
 * Checks the Weight tab's banner across three launches of the main screen, which share the stored
 * preferences. Right after onboarding the banner is hidden. Once the stored install time is two
 * days old, it shows the first promo's text. After its cross is tapped it hides, and a flag left
 * in the preferences keeps it hidden on the next launch.
 */
package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ActivityScenario;

import com.bradevan.view.entities.AppBannerType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppPreferences;
import unnamed.MainBinding;
import unnamed.OverlayCardBinding;

/** The Weight tab's cross-promo banner: shown a day after install, closed with its cross. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityBannerTest {

    @Test
    public void aDayAfterInstallTheFirstBannerShowsAndItsCrossClosesIt() {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        try (ActivityScenario<MainActivity> scenario = MainScreenFixtures.mainScreen()) {
            scenario.onActivity(main -> assertFalse(main.bannerManager.isVisible()));
        }

        // Two days in milliseconds (2 × 86,400,000 = 172,800,000) before now, past the one day the
        // banner waits after install.
        AppPreferences.put(AppPreferences.appInstallTime, System.currentTimeMillis() - 2 * 86_400_000L);
        try (ActivityScenario<MainActivity> scenario = MainScreenFixtures.mainScreen()) {
            scenario.onActivity(main -> {
                OverlayCardBinding banner = ((MainBinding) main.binding).appBanner;
                assertTrue(main.bannerManager.isVisible());
                assertEquals(AppBannerType.NUTRILIO.primaryAction.getBannerText(main), banner.firstRow.getText().toString());
                banner.crossButton.performClick();
            });
            // Runs what the click left queued on the main looper before visibility is read again.
            shadowOf(Looper.getMainLooper()).idle();
            scenario.onActivity(main -> assertFalse(main.bannerManager.isVisible()));
        }
        // The cross leaves this flag stored, so it outlives the closed scenario and is there for
        // the next launch.
        assertTrue(AppPreferences.get(AppPreferences.wasNutrilioBannerWeightCrossClicked));
        // Closed: no other banner follows within a week.
        try (ActivityScenario<MainActivity> scenario = MainScreenFixtures.mainScreen()) {
            scenario.onActivity(main -> assertFalse(main.bannerManager.isVisible()));
        }
    }
}
