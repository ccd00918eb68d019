/*
 * Drives a More tab built by MoreTabFixtures.moreTab() through clicks and checks what each click
 * starts, shows or stores. Each test builds its own tab, clicks a row's inner view, then takes the
 * started intent from the Robolectric shadow of the host activity, which hands each recorded
 * intent out once. A preference such as the premium flag is set before the tab is built. The
 * colour mode result is fed back through the same shadow, and the main looper is idled before the
 * stored value and the logged event are read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.bradevan.R;
import com.bradevan.view.activities.StatusPremiumActivity;
import com.bradevan.view.common.ColorMode;
import com.bradevan.view.custom.MenuItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Each row of the More tab opens its screen or share sheet. */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {
    @Test
    public void eachRowOpensItsScreen() {
        final MoreFragment fragment = MoreTabFixtures.moreTab();
        final MoreBinding more = (MoreBinding) fragment.binding;
        // The export row's label is read from its bound name view. This confirms the rows carry
        // their own text before any of them is clicked.
        assertEquals("Export to CSV", more.itemExport.binding.name.getText().toString());
        // Each pair holds a row view and the simple class name of the screen it must open.
        // Checking the name rather than a Class reference keeps the test free of the screens'
        // packages.
        final Object[][] rows = {
                {more.itemEntries, "EntriesListActivity"}, {more.itemWeightGoal, "WeightGoalSetupActivity"},
                {more.itemProfile, "ProfileActivity"}, {more.itemAchievements, "AchievementsListActivity"},
                {more.itemColorMode, "ColorModeActivity"}, {more.itemPrimaryColor, "SelectColorActivity"},
                {more.itemMeasureUnitSystem, "UnitsActivity"}, {more.itemPinLock, "PinLockSetupActivity"},
                {more.itemSettings, "SettingsActivity"}, {more.itemReminders, "RemindersActivity"},
                {more.itemBackupAndRestore, "BackupActivity"}, {more.itemWidgets, "WidgetPinningActivity"},
                {more.itemGreatApps, "MoreGreatAppsActivity"}, {more.itemAbout, "AboutActivity"},
                {more.itemVersion, "StatusFreeDefaultActivity"}};
        // getNextStartedActivity removes the intent it returns. Each pass therefore sees only the
        // intent started by its own click, and a row that starts nothing yields null.
        for (Object[] row : rows) {
            ((MenuItemView) row[0]).binding.background.performClick();
            final Intent started = shadowOf(fragment.requireActivity()).getNextStartedActivity();
            // The expected screen name is the failure message, so a row that starts nothing is
            // named in the report.
            assertNotNull((String) row[1], started);
            // Matching on "." plus the simple name accepts any package, but still rejects a class
            // whose name merely ends with the same letters.
            assertTrue(started.getComponent().getClassName(), started.getComponent().getClassName().endsWith("." + row[1]));
        }
        more.itemTellYourFriends.binding.background.performClick();
        final Intent share = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        // The share row starts a chooser rather than a plain send. The send intent travels inside
        // it as EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .contains("play.google.com/store/apps/details?id=com.bradevan"));
    }

    @Test
    public void statusRowOfAPremiumUserSaysSoAndOpensTheStatusScreen() {
        // The flag is set before the tab is built, so the tab reads the premium state as it
        // creates its rows.
        AppPreferences.put(AppPreferences.isPremiumUser, true);
        final MoreFragment fragment = MoreTabFixtures.moreTab();
        // The row (shown to premium users only) names the user's version.
        final View row = (View) ((MoreBinding) fragment.binding).layoutItemFree.root;
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals("You have a PRO version", ((TextView) row.findViewById(R.id.text_free)).getText().toString());
        assertEquals("Enjoy unlimited access to all features", ((TextView) row.findViewById(R.id.text_description)).getText().toString());
        ((View) ((MoreBinding) fragment.binding).layoutItemFree.clickable).performClick();
        // The exact class name is compared here, unlike the suffix match of the row table.
        assertEquals(StatusPremiumActivity.class.getName(),
                shadowOf(fragment.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFreeUsersPlusBadgeCarriesItsWord() {
        // No premium flag is set, so the user is free and the badge is expected to show.
        final MoreFragment fragment = MoreTabFixtures.moreTab();
        final var tag = ((MoreBinding) fragment.binding).itemPrimaryColor.binding.plusTag;
        assertEquals(View.VISIBLE, tag.getVisibility());
        final ImageView word = tag.binding.text;
        // The word is an image, so its content description is the only text it carries.
        assertEquals("PLUS", word.getContentDescription().toString());
        // The word is drawn in strokes: most of its box stays clear (a plain bar would fill it).
        final Drawable drawn = word.getDrawable();
        // The bitmap takes the drawable's intrinsic size. A 100 by 40 drawable, for example, gives
        // 4000 pixels to count.
        final Bitmap bitmap = Bitmap.createBitmap(drawn.getIntrinsicWidth(), drawn.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        // A drawable draws into its bounds, which start empty, so without this call nothing would
        // be drawn.
        drawn.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawn.draw(new Canvas(bitmap));
        int inked = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Shifting the pixel right by 24 leaves its alpha, from 0 to 255. A pixel counts
                // as inked when it is more than half opaque.
                inked += bitmap.getPixel(x, y) >>> 24 > 127 ? 1 : 0;
            }
        }
        final float share = inked / (float) (bitmap.getWidth() * bitmap.getHeight());
        // With 1200 of 4000 pixels inked, the share is 0.3, which passes. A filled bar would come
        // near 1 and an empty image would be 0, and both fail.
        assertTrue("inked share " + share, share > 0.15f && share < 0.6f);
    }

    @Test
    public void aColourModePickedOnItsScreenIsStoredAndLoggedWithItsType() {
        final MoreFragment fragment = MoreTabFixtures.moreTab();
        ((MoreBinding) fragment.binding).itemColorMode.binding.background.performClick();
        // The colour mode screen is opened for a result, so its intent is taken from the
        // for-result list. That intent is then reused to address the reply.
        final Intent start = shadowOf(fragment.requireActivity()).getNextStartedActivityForResult().intent;
        final int before = EventLogger.events().size();

        // The shadow delivers a result as if the colour mode screen had returned DARK under the
        // key the fragment reads.
        shadowOf(fragment.requireActivity()).receiveResult(start, Activity.RESULT_OK, new Intent().putExtra("COLOR_MODE_CHANGED", ColorMode.DARK));
        // Idling the main looper runs any work the result handler posted, before the stored value
        // is read.
        ShadowLooper.idleMainLooper();
        // The default night mode is a process-wide static. It is reset so that later tests do not
        // start in dark mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);

        // The preference holds the mode's int value, not the enum itself.
        assertEquals(ColorMode.DARK.value, (int) AppPreferences.get(AppPreferences.colorMode));
        assertEquals(before + 1, EventLogger.events().size());
        assertEquals("color_mode_changed", EventLogger.events().get(before).name);
        // The event's type parameter carries the enum constant's name.
        assertEquals("DARK", EventLogger.events().get(before).params.getString("type"));
    }
}
