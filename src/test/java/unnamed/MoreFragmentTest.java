package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;

import com.bradevan.view.activities.StatusPremiumActivity;
import com.bradevan.view.common.ColorMode;
import com.bradevan.view.custom.MenuItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Each row of the More tab opens its screen or share sheet. */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {
    @Test
    public void eachRowOpensItsScreen() {
        final MoreFragment fragment = MoreTabFixtures.moreTab();
        final MoreBinding more = (MoreBinding) fragment.binding;
        assertEquals("Export to CSV", more.itemExport.binding.name.getText().toString());
        final Object[][] rows = {
                {more.itemEntries, "EntriesListActivity"}, {more.itemWeightGoal, "WeightGoalSetupActivity"},
                {more.itemProfile, "ProfileActivity"}, {more.itemAchievements, "AchievementsListActivity"},
                {more.itemColorMode, "ColorModeActivity"}, {more.itemPrimaryColor, "SelectColorActivity"},
                {more.itemMeasureUnitSystem, "UnitsActivity"}, {more.itemPinLock, "PinLockSetupActivity"},
                {more.itemSettings, "SettingsActivity"}, {more.itemReminders, "RemindersActivity"},
                {more.itemBackupAndRestore, "BackupActivity"}, {more.itemWidgets, "WidgetPinningActivity"},
                {more.itemGreatApps, "MoreGreatAppsActivity"}, {more.itemAbout, "AboutActivity"},
                {more.itemVersion, "StatusFreeDefaultActivity"}};
        for (Object[] row : rows) {
            ((MenuItemView) row[0]).binding.background.performClick();
            final Intent started = shadowOf(fragment.requireActivity()).getNextStartedActivity();
            assertNotNull((String) row[1], started);
            assertTrue(started.getComponent().getClassName(), started.getComponent().getClassName().endsWith("." + row[1]));
        }
        more.itemTellYourFriends.binding.background.performClick();
        final Intent share = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .contains("play.google.com/store/apps/details?id=com.bradevan"));
    }

    @Test
    public void statusRowOfAPremiumUserOpensTheStatusScreen() {
        AppPreferences.put(AppPreferences.isPremiumUser, true);
        final MoreFragment fragment = MoreTabFixtures.moreTab();
        ((android.view.View) ((MoreBinding) fragment.binding).layoutItemFree.clickable).performClick();
        assertEquals(StatusPremiumActivity.class.getName(),
                shadowOf(fragment.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aColourModePickedOnItsScreenIsStoredAndLoggedWithItsType() {
        final MoreFragment fragment = MoreTabFixtures.moreTab();
        ((MoreBinding) fragment.binding).itemColorMode.binding.background.performClick();
        final Intent start = shadowOf(fragment.requireActivity()).getNextStartedActivityForResult().intent;
        final int before = EventLogger.events().size();

        shadowOf(fragment.requireActivity()).receiveResult(start, Activity.RESULT_OK, new Intent().putExtra("COLOR_MODE_CHANGED", ColorMode.DARK));
        ShadowLooper.idleMainLooper();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);

        assertEquals(ColorMode.DARK.value, (int) AppPreferences.get(AppPreferences.colorMode));
        assertEquals(before + 1, EventLogger.events().size());
        assertEquals("color_mode_changed", EventLogger.events().get(before).name);
        assertEquals("DARK", EventLogger.events().get(before).params.getString("type"));
    }
}
