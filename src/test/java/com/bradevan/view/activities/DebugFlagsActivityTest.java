/*
 * Robolectric tests of the debug flag screen. Each menu item is clicked through its background
 * view, and the effect is then checked in the preferences store. The free-trial item steps through
 * true, false and unset. The expiration items set and clear the premium-expired mark, the debug
 * menu opens the flag screen, and resetting banners makes the main screen show its banner as soon
 * as it launches.
 */
package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.ActivityDebugFlagsBinding;
import unnamed.AppPreferences;
import unnamed.MainBinding;

@RunWith(RobolectricTestRunner.class)
public class DebugFlagsActivityTest {

    @Test
    public void freeTrialItemCyclesTheForcedTrialFlag() {
        try (ActivityScenario<DebugFlagsActivity> scenario = ActivityScenario.launch(DebugFlagsActivity.class)) {
            scenario.onActivity(activity -> {
                final ActivityDebugFlagsBinding views = (ActivityDebugFlagsBinding) activity.binding;
                // Clicks land on the item's background child view, as for every menu item in these
                // tests.
                views.freeTrial.findViewById(R.id.background).performClick();
                assertTrue(AppPreferences.get(AppPreferences.debugForceFreeTrialPossible));
                // The description is refreshed on the same click, so it can be read straight
                // after.
                assertEquals("debug forced - trial possible",
                        ((TextView) views.freeTrial.findViewById(R.id.description)).getText().toString());

                views.freeTrial.findViewById(R.id.background).performClick();
                // After the second click the flag is still stored, but as false.
                assertFalse(AppPreferences.get(AppPreferences.debugForceFreeTrialPossible));

                // A third click removes the override again.
                views.freeTrial.findViewById(R.id.background).performClick();
                // Checked on the raw preferences by key rather than through get, which proves the
                // entry is gone and not merely false.
                assertFalse(AppPreferences.getPreferences().contains(AppPreferences.debugForceFreeTrialPossible.key));
            });
        }
    }

    /** Forcing the expiration marks premium expired; the reset takes the mark away. */
    @Test
    public void expirationItemsForceAndResetTheExpiredMark() {
        try (ActivityScenario<DebugFlagsActivity> scenario = ActivityScenario.launch(DebugFlagsActivity.class)) {
            scenario.onActivity(activity -> {
                final ActivityDebugFlagsBinding views = (ActivityDebugFlagsBinding) activity.binding;
                views.expirationForce.findViewById(R.id.background).performClick();
                assertTrue(AppPreferences.get(AppPreferences.isPremiumExpired));
                views.expirationReset.findViewById(R.id.background).performClick();
                assertFalse(AppPreferences.get(AppPreferences.isPremiumExpired));
            });
        }
    }

    @Test
    public void debugMenuOpensTheFlagsScreen() {
        try (ActivityScenario<DebugActivity> scenario = ActivityScenario.launch(DebugActivity.class)) {
            scenario.onActivity(activity -> {
                activity.findViewById(R.id.item_flags).findViewById(R.id.background).performClick();
                // Robolectric does not run the started activity; its intent is read from the
                // shadow instead.
                final Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
                assertEquals(DebugFlagsActivity.class.getName(), next.getComponent().getClassName());
            });
        }
    }

    @Test
    public void resettingAppBannersShowsTheBannerRightAfterInstall() {
        // Set before either screen launches, so the main screen later opens with onboarding
        // already finished.
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        try (ActivityScenario<DebugFlagsActivity> scenario = ActivityScenario.launch(DebugFlagsActivity.class)) {
            scenario.onActivity(activity -> ((ActivityDebugFlagsBinding) activity.binding).appBannersReset
                    .findViewById(R.id.background).performClick());
        }
        // The flags scenario is closed before the main screen launches, so the reset has been
        // applied by then.
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            // Runs the work posted during launch before the banner is checked.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            scenario.onActivity(main -> assertTrue(main.bannerManager.isVisible()));
        }
    }
}
