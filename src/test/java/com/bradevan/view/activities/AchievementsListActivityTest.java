package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.bradevan.R;
import com.bradevan.data.achievements.AchievementType;
import com.bradevan.data.entities.Achievement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.AchievementDatabase;
import unnamed.AchievementListBinding;
import unnamed.AchievementRepository;
import unnamed.Modules;
import unnamed.AppPreferences;

/** The achievements list: a row with levels shows how far it got; a tap on an achievement opens its dialog. */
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

    @Test
    public void aRowWithLevelsShowsItsLevelsAndTheNextLevelsCount() throws Exception {
        // Three days in a row is the first of the streak's ten levels; seven days is the next.
        ((AchievementDatabase) Modules.getInstance(AchievementRepository.class)).store(new Achievement(AchievementType.WEIGHT_IN_STREAK, 3));
        try (ActivityScenario<AchievementsListActivity> scenario = ActivityScenario.launch(AchievementsListActivity.class)) {
            final AchievementsListActivity[] screen = new AchievementsListActivity[1];
            scenario.onActivity(a -> screen[0] = a);
            final var rows = ((AchievementListBinding) screen[0].binding).recyclerView;
            final String earned = screen[0].getString(R.string.earned);
            await(() -> rows.getChildCount() > 1 && !earned.contentEquals(((TextView) rows.getChildAt(1).findViewById(R.id.achievement_status)).getText())
                    && ((TextView) rows.getChildAt(1).findViewById(R.id.achievement_status)).length() > 0);
            final View streak = rows.getChildAt(1);
            assertEquals(screen[0].getString(R.string.string_with_colon, screen[0].getString(R.string.next_level)) + " 7×",
                    ((TextView) streak.findViewById(R.id.achievement_status)).getText().toString());
            assertEquals("1/10", ((TextView) streak.findViewById(R.id.achievement_scale_bar_label)).getText().toString());
        }
    }
}
