package com.bradevan.view.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.test.core.app.ActivityScenario;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.AchievementListBinding;
import unnamed.AppPreferences;

/** The achievements list: a tap on an achievement opens its dialog. */
@RunWith(RobolectricTestRunner.class)
public class AchievementsListActivityTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void tappingAnAchievementOpensItsDialog() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        try (ActivityScenario<AchievementsListActivity> scenario = ActivityScenario.launch(AchievementsListActivity.class)) {
            final AchievementsListActivity[] screen = new AchievementsListActivity[1];
            scenario.onActivity(a -> screen[0] = a);
            final var rows = ((AchievementListBinding) screen[0].binding).recyclerView;
            await(() -> rows.getChildCount() > 0);
            rows.getChildAt(0).performClick();
            await(() -> ShadowDialog.getLatestDialog() != null);
            final Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(dialog);
            assertTrue(dialog.isShowing());
        }
    }
}
