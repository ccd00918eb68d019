/*
 * Exercises the activities reached from the More tab under Robolectric. Each test launches a
 * screen, clicks views on the main thread, and checks one of three things: the intents the shadow
 * activity records, the latest dialog, or values written to AppPreferences. Screens launched for a
 * result are handed back to their caller through receiveResult. Background work is awaited by
 * loops that sleep and then idle the main looper. Several tests change process-wide state such as
 * AppPreferences, Modules.instance and AppCompatDelegate's default night mode, and the night-mode
 * tests reset the latter in finally blocks.
 */
package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;
import com.bradevan.common.BetterWeightApplication;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.view.common.ColorMode;
import com.bradevan.view.custom.MenuItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoField;

import unnamed.ActionRunnable;
import unnamed.AppPreferences;
import unnamed.DateTimeFormatUtils;
import unnamed.GoalDataSource;
import unnamed.MoreBinding;
import unnamed.MoreFragment;
import unnamed.MoreTabFixtures;
import unnamed.Modules;

/** The screens reached from the More tab: about and its items, support, apps, consent, colours. */
@RunWith(RobolectricTestRunner.class)
public class MoreScreensTest {
    @Test
    public void aboutShowsTheVersionAndEachItemOpensItsTarget() {
        // try-with-resources closes the scenario, so the activity is torn down even when an
        // assertion fails.
        try (ActivityScenario<AboutActivity> scenario = ActivityScenario.launch(AboutActivity.class)) {
            scenario.onActivity(activity -> {
                assertTrue(((android.widget.TextView) activity.findViewById(R.id.version)).getText().toString().contains("1.19.2"));
                // Each clickAndGetStarted pops the next recorded intent right after its click, so
                // a click that started two activities would shift every later check.
                assertEquals(RemindersIssuesActivity.class.getName(), clickAndGetStarted(activity, R.id.item_reminders_troubleshooting).getComponent().getClassName());
                assertEquals(ContactSupportActivity.class.getName(), clickAndGetStarted(activity, R.id.item_contact_support).getComponent().getClassName());
                // The terms and privacy items open ACTION_VIEW intents rather than activities of
                // the app, so only the action is checked.
                assertEquals(Intent.ACTION_VIEW, clickAndGetStarted(activity, R.id.item_terms_of_use).getAction());
                assertEquals(Intent.ACTION_VIEW, clickAndGetStarted(activity, R.id.item_privacy_policy).getAction());
                assertEquals(UsageAndDiagnosticsActivity.class.getName(), clickAndGetStarted(activity, R.id.item_privacy_usage_and_diagnostics).getComponent().getClassName());
                assertEquals(AttributionsActivity.class.getName(), clickAndGetStarted(activity, R.id.item_attributions).getComponent().getClassName());
            });
        }
    }

    @Test
    public void attributionsOpenTheirLinks() {
        try (ActivityScenario<AttributionsActivity> scenario = ActivityScenario.launch(AttributionsActivity.class)) {
            scenario.onActivity(activity -> {
                for (int item : new int[]{R.id.item_freepik, R.id.item_unsplash}) {
                    Intent link = clickAndGetStarted(activity, item);
                    assertEquals(Intent.ACTION_VIEW, link.getAction());
                    // "http" as a prefix accepts both http and https links.
                    assertTrue(link.getData().toString().startsWith("http"));
                }
                // The libraries are listed in a dialog.
                ((MenuItemView) activity.findViewById(R.id.item_libraries)).binding.background.performClick();
                // The libraries item starts no activity, so a showing dialog is the only sign the
                // click worked.
                assertTrue(ShadowDialog.getLatestDialog().isShowing());
            });
        }
    }

    @Test
    public void contactSupportZipsTheReportAndOpensTheMail() throws Exception {
        try (ActivityScenario<ContactSupportActivity> scenario = ActivityScenario.launch(ContactSupportActivity.class)) {
            Intent[] mail = new Intent[1];
            // At most 400 rounds of 50 ms, about 20 seconds. The click is made in the first round
            // only; every round then idles the looper and pops the next started intent until the
            // mail intent turns up.
            for (int i = 0; i < 400 && mail[0] == null; i++) {
                if (i == 0) {
                    scenario.onActivity(activity -> activity.findViewById(R.id.button_primary).findViewById(R.id.background).performClick());
                }
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                scenario.onActivity(activity -> mail[0] = shadowOf(activity).getNextStartedActivity());
            }
            assertNotNull(mail[0]);
            // The started intent may wrap the send intent in EXTRA_INTENT, as a chooser does; if
            // so it is unwrapped, otherwise it is used as is.
            Intent send = mail[0].hasExtra(Intent.EXTRA_INTENT) ? (Intent) mail[0].getParcelableExtra(Intent.EXTRA_INTENT) : mail[0];
            assertEquals("support@mail.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
            // Exactly one non-empty zip with the report prefix must sit in the support folder of
            // the app's files directory.
            File[] zips = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "support").listFiles((dir, name) -> name.endsWith(".zip"));
            assertEquals(1, zips.length);
            assertTrue(zips[0].getName().startsWith("better_weight_support_") && zips[0].length() > 0);
            // The stream URI ends with that zip's name, so the attachment is the file just
            // written.
            assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).toString().endsWith(zips[0].getName()));
        }
    }

    @Test
    public void theSupportReportSaysWhetherAPinIsSetButNeverTheCode() throws Exception {
        // The pin is stored before the report is built, so the report sees it as set.
        AppPreferences.put(AppPreferences.pin, "2580");
        File zip = SupportReportTest.mailedZip();
        StringBuilder report = new StringBuilder();
        // Every archive entry is read as UTF-8 and concatenated, so both checks cover all the
        // files in the zip.
        try (java.util.zip.ZipFile file = new java.util.zip.ZipFile(zip)) {
            for (java.util.zip.ZipEntry entry : java.util.Collections.list(file.entries())) {
                report.append(new String(file.getInputStream(entry).readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        // The report is the assertion message, so a failure prints the whole text.
        assertTrue(report.toString(), report.toString().contains("Pin lock - Yes"));
        // The code itself must appear in none of the entries.
        assertFalse(report.toString().contains("2580"));
    }

    @Test
    public void moreGreatAppsCardOpensTheStorePage() {
        try (ActivityScenario<MoreGreatAppsActivity> scenario = ActivityScenario.launch(MoreGreatAppsActivity.class)) {
            scenario.onActivity(activity -> {
                Intent store = clickAndGetStarted(activity, R.id.card_nutrilio);
                // The store link's data URI must name the app's package id.
                assertTrue(store.getData().toString().contains("net.nutrilio"));
            });
        }
    }

    @Test
    public void usageAndDiagnosticsConsentIsStored() {
        try (ActivityScenario<UsageAndDiagnosticsActivity> scenario = ActivityScenario.launch(UsageAndDiagnosticsActivity.class)) {
            // The value is read first, so the test holds whatever the default is; one click must
            // flip it.
            boolean before = AppPreferences.get(AppPreferences.isConsentWithSendingAnonymousData);
            scenario.onActivity(activity -> ((CheckBox) activity.findViewById(R.id.checkbox)).performClick());
            // Idling runs any work the checkbox listener posted before the preference is read
            // back.
            ShadowLooper.idleMainLooper();
            assertEquals(!before, AppPreferences.get(AppPreferences.isConsentWithSendingAnonymousData));
        }
    }

    @Test
    public void usageConsentOfAPremiumUserSetsThePremiumStatusProperty() {
        ((unnamed.AccountServiceImpl) Modules.getInstance(unnamed.AccountService.class)).onPremiumRestored();
        try (ActivityScenario<UsageAndDiagnosticsActivity> scenario = ActivityScenario.launch(UsageAndDiagnosticsActivity.class)) {
            // setChecked(true) rather than a click, so consent ends up on whatever state it was in
            // before.
            scenario.onActivity(activity -> ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true));
            ShadowLooper.idleMainLooper();
        }
        // The billing stand-in has no purchase (no store here), so the kind reported is "Free".
        assertEquals("Free", ((unnamed.UserPropertyLogger) Modules.getInstance(unnamed.Marker.class)).properties().get("premium_status"));
    }

    @Test
    public void moreTabShowsTheGoalsTargetInTheWeightUnit() throws Exception {
        // The latch is counted down by the callback passed to saveGoal, marking that the goal has
        // been written.
        java.util.concurrent.CountDownLatch saved = new java.util.concurrent.CountDownLatch(1);
        ((GoalDataSource) Modules.getInstance(GoalDataSource.class)).saveGoal(
                new Goal(LocalDate.now().minusDays(5), 70f, GoalObjective.LOSE_WEIGHT, false, 0, null),
                new ActionRunnable[]{saved::countDown});
        // Waits at most about ten seconds, idling the main looper each round in case the callback
        // is posted there.
        for (int i = 0; i < 500 && saved.getCount() > 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        final MoreFragment fragment = MoreTabFixtures.moreTab();
        final android.widget.TextView goal = ((MoreBinding) fragment.binding).itemWeightGoal.findViewById(R.id.description);
        // The description fills in asynchronously; polling for about four seconds until it starts
        // with "70".
        for (int i = 0; i < 200 && !goal.getText().toString().startsWith("70"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The target is a weight: shown in the user's weight unit (kg here), not the length unit.
        assertTrue(goal.getText().toString(), goal.getText().toString().startsWith("70") && goal.getText().toString().endsWith("kg"));
    }

    @Test
    public void scheduledColorModeWithItsLightStartIsStoredThroughTheMoreTab() {
        final MoreFragment fragment = MoreTabFixtures.moreTab();
        ((MoreBinding) fragment.binding).itemColorMode.binding.background.performClick();
        // Clicking the colour mode item starts the colour mode screen for a result; the recorded
        // intent is captured so it can be launched and answered.
        final Intent start = shadowOf(fragment.requireActivity()).getNextStartedActivityForResult().intent;

        try (ActivityScenario<ColorModeActivity> scenario = ActivityScenario.launchActivityForResult(start)) {
            scenario.onActivity(activity -> {
                pickColorMode(activity, R.string.color_mode_scheduled);
                // The light mode start is picked in the time dialog.
                activity.findViewById(R.id.time_picker_light).performClick();
                final TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
                // updateTime sets 5:30, and the positive button applies it to the screen.
                dialog.updateTime(5, 30);
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                // The label is formatted with the same utility, so the check holds in any time
                // format.
                assertEquals(DateTimeFormatUtils.formatTimeOfDay(activity, LocalTime.of(5, 30)),
                        ((android.widget.TextView) activity.findViewById(R.id.time_light)).getText().toString());
                // navigateBack sets the screen's result and finishes it, which is what allows
                // getResult below.
                activity.navigateBack();
            });
            // Handing the result to the More tab's activity is what stores the mode and the light
            // start.
            shadowOf(fragment.requireActivity()).receiveResult(start, scenario.getResult().getResultCode(), scenario.getResult().getResultData());
        }
        // The start is stored as milliseconds of the day: 5:30 is 5.5 × 3,600,000 = 19,800,000.
        assertEquals(LocalTime.of(5, 30).get(ChronoField.MILLI_OF_DAY), (int) AppPreferences.get(AppPreferences.colorModeScheduledLightModeStart));
        assertEquals(ColorMode.SCHEDULED.value, (int) AppPreferences.get(AppPreferences.colorMode));
    }

    /** Main screen, More tab, colour mode Dark, back: the mode is stored and applied, and the main screen comes back on its More tab. */
    @Test
    public void darkPickedFromTheMainScreenIsStoredAndTheMainScreenComesBackInIt() {
        // Onboarding is marked finished before the main screen launches.
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        try (ActivityScenario<MainActivity> main = MainScreenFixtures.mainScreen()) {
            main.onActivity(activity -> activity.findViewById(R.id.tab_more).performClick());
            ShadowLooper.idleMainLooper();
            final Intent[] start = new Intent[1];
            main.onActivity(activity -> {
                ((MoreBinding) ((MoreFragment) activity.findCurrentFragment(MoreFragment.class)).binding).itemColorMode.binding.background.performClick();
                // The More tab's colour item starts the mode screen for a result; its intent is
                // kept for the launch below.
                start[0] = shadowOf(activity).getNextStartedActivityForResult().intent;
            });
            try (ActivityScenario<ColorModeActivity> scenario = ActivityScenario.launchActivityForResult(start[0])) {
                scenario.onActivity(activity -> {
                    pickColorMode(activity, R.string.dark);
                    activity.navigateBack();
                });
                // The result goes back to the main screen, which stores and schedules the mode.
                main.onActivity(activity -> shadowOf(activity).receiveResult(start[0], scenario.getResult().getResultCode(), scenario.getResult().getResultData()));
            }
            // The mode is applied 50 ms later, which recreates the main screen.
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            // Both the stored value and the global night mode must reflect Dark.
            assertEquals(ColorMode.DARK.value, (int) AppPreferences.get(AppPreferences.colorMode));
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            // After being recreated, the main screen must be resumed again, not stopped or
            // destroyed.
            assertEquals(androidx.lifecycle.Lifecycle.State.RESUMED, main.getState());
            main.onActivity(activity -> {
                assertEquals(android.content.res.Configuration.UI_MODE_NIGHT_YES,
                        activity.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK);
                // The recreated screen must still show the More tab.
                assertNotNull(activity.findCurrentFragment(MoreFragment.class));
            });
        } finally {
            // The default night mode is global to the process, so it is reset even when an
            // assertion fails, to keep it from leaking into later tests.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        }
    }

    @Test
    public void theStoredColorModeIsAppliedWhenTheAppStartsAgain() {
        // Dark is stored before the start-up runs, and the global mode is cleared first so only
        // the start-up can set it.
        AppPreferences.put(AppPreferences.colorMode, ColorMode.DARK.value);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        try {
            // The next process start builds the modules and runs the start-up again.
            Modules.instance = null;
            BetterWeightApplication.initApplication(ApplicationProvider.getApplicationContext());
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            // Scheduled, with the light mode started two hours ago and the dark mode due in two: light now.
            AppPreferences.put(AppPreferences.colorMode, ColorMode.SCHEDULED.value);
            // The light start is two hours back and the dark start two hours ahead, so now falls
            // inside the light window and MODE_NIGHT_NO is expected.
            AppPreferences.put(AppPreferences.colorModeScheduledLightModeStart, LocalTime.now().minusHours(2).get(ChronoField.MILLI_OF_DAY));
            AppPreferences.put(AppPreferences.colorModeScheduledDarkModeStart, LocalTime.now().plusHours(2).get(ChronoField.MILLI_OF_DAY));
            Modules.instance = null;
            BetterWeightApplication.initApplication(ApplicationProvider.getApplicationContext());
            assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        }
    }

    @Test
    public void scheduleTimesTakeTapsOnlyWhileScheduledIsPicked() {
        // The screen opens with Light as its starting mode.
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), ColorModeActivity.class)
                .putExtra("COLOR_MODE_ORIGINAL", ColorMode.LIGHT);
        try (ActivityScenario<ColorModeActivity> scenario = ActivityScenario.launch(start)) {
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> {
                // A tap where the light-mode start row shows is held back while the mode is light.
                tap(activity.findViewById(R.id.time_picker_light));
                // A null latest dialog also fails instanceof, so this holds whether no dialog or
                // some other dialog was shown.
                assertFalse(ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
                pickColorMode(activity, R.string.color_mode_scheduled);
                // The same tap now opens the time dialog, so taps are accepted only once Scheduled
                // is picked.
                tap(activity.findViewById(R.id.time_picker_light));
                assertTrue(ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
            });
        }
    }

    /** Touches the window at the middle of the view, as a finger does. */
    private static void tap(View view) {
        // The root is measured at 1080 × 1920 and laid out, so the view gets a real size and
        // position; without this its width and height would be zero and the touch would land at
        // the window's corner.
        view.getRootView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.getRootView().layout(0, 0, 1080, 1920);
        MainScreenFixtures.touch(view);
    }

    @Test
    public void colorThemeIsAppliedForPremiumUsersOnly() {
        // The colour stored before the test; the first pick must leave it unchanged.
        int before = AppPreferences.get(AppPreferences.primaryColor);
        // Opened the way the More tab opens it.
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), SelectColorActivity.class)
                .putExtra("COLOR", com.bradevan.view.common.Color.getCurrent()).putExtra("SHOULD_UI_BE_RECOLORED", true);
        try (ActivityScenario<SelectColorActivity> scenario = ActivityScenario.launch(start)) {
            scenario.onActivity(activity -> {
                pickAnotherColor(activity, before);
                activity.findViewById(R.id.primary_button).findViewById(R.id.background).performClick();
                // For a free user the stored colour stays the same, another activity is started,
                // and the picker stays open.
                assertEquals(before, (int) AppPreferences.get(AppPreferences.primaryColor));
                assertNotNull(shadowOf(activity).getNextStartedActivity());
                assertFalse(activity.isFinishing());
            });
        }
        // The premium flag is set, then the same intent is launched again.
        AppPreferences.put(AppPreferences.isPremiumUser, true);
        try (ActivityScenario<SelectColorActivity> scenario = ActivityScenario.launch(start)) {
            scenario.onActivity(activity -> {
                int picked = pickAnotherColor(activity, before);
                activity.findViewById(R.id.primary_button).findViewById(R.id.background).performClick();
                // For a premium user the picked colour is stored and the picker finishes.
                assertEquals(picked, (int) AppPreferences.get(AppPreferences.primaryColor));
                assertTrue(activity.isFinishing());
            });
        }
    }

    @Test
    public void thePickedColourGetsTheWhiteSelectionRing() {
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), SelectColorActivity.class)
                .putExtra("COLOR", com.bradevan.view.common.Color.getCurrent()).putExtra("SHOULD_UI_BE_RECOLORED", true);
        try (ActivityScenario<SelectColorActivity> scenario = ActivityScenario.launch(start)) {
            scenario.onActivity(activity -> {
                // The ring is checked only on the circle whose Color tag matches the picked value.
                int picked = pickAnotherColor(activity, AppPreferences.get(AppPreferences.primaryColor));
                for (Object view : activity.colorViews) {
                    View ring = ((View) view).findViewById(R.id.circle_selection);
                    if (((com.bradevan.view.common.Color) ((View) view).getTag()).value == picked) {
                        assertEquals(View.VISIBLE, ring.getVisibility());
                        // The ring's background must be a GradientDrawable whose colour is the
                        // white resource.
                        assertEquals(activity.getColor(R.color.white),
                                ((android.graphics.drawable.GradientDrawable) ring.getBackground()).getColor().getDefaultColor());
                    }
                }
            });
        }
    }

    /** Picks the colour mode whose radio button shows the label. */
    private static void pickColorMode(Activity activity, int label) {
        ViewGroup modes = activity.findViewById(R.id.container_color_modes);
        for (int i = 0; i < modes.getChildCount(); i++) {
            // Only radio buttons whose text equals the label's string are clicked, and every one
            // that matches is clicked.
            if (modes.getChildAt(i) instanceof RadioButton
                    && activity.getString(label).contentEquals(((RadioButton) modes.getChildAt(i)).getText())) {
                modes.getChildAt(i).performClick();
            }
        }
    }

    /** Taps the first colour circle whose colour is not the stored one; returns its colour. */
    private static int pickAnotherColor(SelectColorActivity activity, int stored) {
        // Circles are walked in colorViews order, so the first one whose tag differs from the
        // stored value is tapped.
        for (Object view : activity.colorViews) {
            if (((com.bradevan.view.common.Color) ((View) view).getTag()).value != stored) {
                ((View) view).findViewById(R.id.ripple).performClick();
                return ((com.bradevan.view.common.Color) ((View) view).getTag()).value;
            }
        }
        // If every circle has the stored colour, nothing is tapped and the stored value is
        // returned.
        return stored;
    }

    private static Intent clickAndGetStarted(Activity activity, int itemId) {
        return clickAndGetStarted(activity, activity.findViewById(itemId));
    }

    private static Intent clickAndGetStarted(Activity activity, View item) {
        // A MenuItemView takes clicks on its binding's background; any other view is clicked
        // directly.
        if (item instanceof MenuItemView) {
            ((MenuItemView) item).binding.background.performClick();
        } else {
            item.performClick();
        }
        // Pops the next recorded intent; the test fails here if the click started nothing.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        return started;
    }
}
