/*
 * Robolectric tests for the settings screen each flip a switch or make a choice in a dialog. They
 * drain the main looper, then read the stored value back through AppPreferences.get, or read the
 * result code the screen sets when it is left. Dialogs are reached with
 * ShadowDialog.getLatestDialog once the looper has run the click that opens them. The language
 * tests save the default Locale and restore it in finally, so a language picked in one test cannot
 * carry into later ones.
 */
package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.test.core.app.ActivityScenario;

import com.bradevan.R;
import com.bradevan.view.custom.MenuItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Test
    public void turningSoundsOffIsStored() {
        try (ActivityScenario<SettingsActivity> scenario = ActivityScenario.launch(SettingsActivity.class)) {
            ShadowLooper.idleMainLooper();
            // Sounds start enabled in a fresh test run, and the test depends on that default so
            // that one click turns them off.
            assertTrue(AppPreferences.get(AppPreferences.SOUNDS_ENABLED));
            scenario.onActivity(activity -> {
                ((MenuItemView) activity.findViewById(R.id.item_sounds)).getSwitch().performClick();
            });
            // Idling runs anything the click posted to the main thread before the stored value is
            // read.
            ShadowLooper.idleMainLooper();
            assertFalse(AppPreferences.get(AppPreferences.SOUNDS_ENABLED));
        }
    }

    @Test
    public void eachSwitchStoresItsSetting() {
        try (ActivityScenario<SettingsActivity> scenario = ActivityScenario.launch(SettingsActivity.class)) {
            // The four values are read before any click and none is assumed, because each expected
            // value afterwards is simply the inverse.
            boolean haptic = AppPreferences.get(AppPreferences.HAPTIC_FEEDBACK_ENABLED);
            boolean photos = AppPreferences.get(AppPreferences.SAVE_PHOTOS_TO_PHONE);
            boolean streak = AppPreferences.get(AppPreferences.SHOW_STREAK);
            boolean beforeAfter = AppPreferences.get(AppPreferences.SHOW_BEFORE_AFTER);
            scenario.onActivity(activity -> {
                // Each switch is clicked exactly once, so each setting flips once; for example a
                // haptic value that was true must read false afterwards.
                for (int item : new int[]{R.id.item_haptic, R.id.item_save_photos, R.id.item_show_streak, R.id.item_show_before_after}) {
                    ((MenuItemView) activity.findViewById(item)).getSwitch().performClick();
                }
            });
            ShadowLooper.idleMainLooper();
            assertEquals(!haptic, AppPreferences.get(AppPreferences.HAPTIC_FEEDBACK_ENABLED));
            assertEquals(!photos, AppPreferences.get(AppPreferences.SAVE_PHOTOS_TO_PHONE));
            assertEquals(!streak, AppPreferences.get(AppPreferences.SHOW_STREAK));
            assertEquals(!beforeAfter, AppPreferences.get(AppPreferences.SHOW_BEFORE_AFTER));
        }
    }

    @Test
    public void leavingByTheBackArrowAfterAChangeTellsTheMainScreen() {
        // The activity is launched for a result so that getResult can read the code it sets when
        // it finishes.
        try (ActivityScenario<SettingsActivity> scenario = ActivityScenario.launchActivityForResult(SettingsActivity.class)) {
            scenario.onActivity(activity -> {
                ((MenuItemView) activity.findViewById(R.id.item_show_streak)).getSwitch().performClick();
                // The header's clickable view is the back arrow, and clicking it finishes the
                // screen with its result.
                activity.findViewById(R.id.header).findViewById(R.id.clickable).performClick();
            });
            // 104: a setting changed, so the main screen is rebuilt.
            assertEquals(104, scenario.getResult().getResultCode());
        }
    }

    @Test
    public void startOfTheWeekPickedInTheDialogIsStored() {
        try (ActivityScenario<SettingsActivity> scenario = ActivityScenario.launch(SettingsActivity.class)) {
            scenario.onActivity(activity -> ((MenuItemView) activity.findViewById(R.id.item_start_of_the_week)).binding.background.performClick());
            ShadowLooper.idleMainLooper();
            // The dialog's views are found by their visible text, searching from its decor view,
            // because the test looks up no ids inside it.
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            findText(dialog, "Saturday").performClick();
            findText(dialog, "Save").performClick();
            ShadowLooper.idleMainLooper();
            // Picking "Saturday" is stored as day number 6, and the row's description then shows
            // the same name.
            assertEquals(6, (int) AppPreferences.get(AppPreferences.startOfTheWeekDay));
            scenario.onActivity(activity -> assertEquals("Saturday",
                    ((TextView) activity.findViewById(R.id.item_start_of_the_week).findViewById(R.id.description)).getText().toString()));
        }
    }

    @Test
    public void languagePickedInTheDialogIsStored() {
        // The default Locale is saved here because picking a language in the dialog can change it.
        java.util.Locale before = java.util.Locale.getDefault();
        try (ActivityScenario<SettingsActivity> scenario = ActivityScenario.launch(SettingsActivity.class)) {
            pickTheSecondLanguage(scenario);
            assertEquals("de", AppPreferences.get(AppPreferences.preselectedLang));
            scenario.onActivity(activity -> assertEquals("Deutsch",
                    ((TextView) activity.findViewById(R.id.item_language).findViewById(R.id.description)).getText().toString()));
        } finally {
            // The saved Locale is restored even if an assertion fails, so later tests run in the
            // locale they expect.
            java.util.Locale.setDefault(before);
        }
    }

    @Test
    public void leavingAfterALanguageChangeTellsTheMainScreen() {
        java.util.Locale before = java.util.Locale.getDefault();
        try (ActivityScenario<SettingsActivity> scenario = ActivityScenario.launchActivityForResult(SettingsActivity.class)) {
            // The pick runs on the screen that was launched for a result, so the code it returns
            // when left afterwards can be checked.
            pickTheSecondLanguage(scenario);
            // The screen was drawn again in the new language; the main screen is rebuilt too (104).
            scenario.onActivity(activity -> activity.findViewById(R.id.header).findViewById(R.id.clickable).performClick());
            assertEquals(104, scenario.getResult().getResultCode());
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    @Test
    @Config(qualifiers = "ru")
    public void englishPickedOnAPhoneInAnUnsupportedLanguageIsStored() {
        java.util.Locale before = java.util.Locale.getDefault();
        try (ActivityScenario<SettingsActivity> scenario = ActivityScenario.launch(SettingsActivity.class)) {
            scenario.onActivity(activity -> ((MenuItemView) activity.findViewById(R.id.item_language)).binding.background.performClick());
            ShadowLooper.idleMainLooper();
            // English, the first language, is the one marked for a phone in Russian.
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
            ShadowLooper.idleMainLooper();
            assertEquals("en", AppPreferences.get(AppPreferences.preselectedLang));
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    /** Opens the language dialog and picks its second language (German). */
    private static void pickTheSecondLanguage(ActivityScenario<SettingsActivity> scenario) {
        scenario.onActivity(activity -> ((MenuItemView) activity.findViewById(R.id.item_language)).binding.background.performClick());
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Searches the tree depth first, checking each view before its children, and returns the first
     * TextView whose text matches, or null if there is none. contentEquals compares the
     * characters, so a styled CharSequence still matches plain text.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
