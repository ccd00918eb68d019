/*
 * Launches the main screen of an onboarded user under Robolectric, with each test setting the
 * onboarding flag first. The tests check the five-page pager and tab switching, with the chosen
 * tab kept across launches. They check that a widget tap opens the main screen and logs an event,
 * and that Back closes the Weight tab's card menu instead of finishing. They also check that the
 * More tab's plus tag follows a premium change made while the activity is stopped. The shownPage
 * helper reads the pager's current item from inside the activity callback.
 */
package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;
import com.bradevan.view.entities.MainTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AccountService;
import unnamed.AccountServiceImpl;
import unnamed.AppPreferences;
import unnamed.ContextMenuController;
import unnamed.EventLogger;
import unnamed.LastWeighInWidget;
import unnamed.MainBinding;
import unnamed.Modules;
import unnamed.MoreBinding;
import unnamed.MoreFragment;
import unnamed.WeightFragment;

/** The main screen of a user who has finished onboarding: its tabs, switching, keeping the last one. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static int shownPage(ActivityScenario<MainActivity> scenario) {
        // A one-slot array lets the lambda hand the value back; a plain local could not be
        // assigned inside it.
        final int[] page = new int[1];
        scenario.onActivity(activity -> page[0] = ((MainBinding) activity.binding).viewPager.getCurrentItem());
        return page[0];
    }

    @Test
    public void tappingATabShowsItsPageAndTheNextStartKeepsIt() {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            assertEquals(Lifecycle.State.RESUMED, scenario.getState());
            scenario.onActivity(activity -> {
                assertEquals(5, ((MainBinding) activity.binding).viewPager.getAdapter().getItemCount());
                assertEquals(View.VISIBLE, activity.findViewById(R.id.tab_weight).getVisibility());
            });
            // With no tab stored yet, a launch shows the Weight tab's page.
            assertEquals(MainTab.WEIGHT.position, shownPage(scenario));

            // The top bar names the tab shown.
            scenario.onActivity(activity -> activity.findViewById(R.id.tab_bmi).performClick());
            // Drains the main looper so whatever the click queued has run before the bar is read.
            shadowOf(Looper.getMainLooper()).idle();
            scenario.onActivity(activity -> {
                assertEquals(activity.getString(MainTab.BMI.subtitleRes), ((MainBinding) activity.binding).topBar.text.getText().toString());
                // The bottom bar marks the tapped tab alone.
                assertTrue(activity.findViewById(R.id.tab_bmi).isSelected() && !activity.findViewById(R.id.tab_weight).isSelected());
            });

            scenario.onActivity(activity -> activity.findViewById(R.id.tab_challenges).performClick());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(MainTab.CHALLENGES.position, shownPage(scenario));
        }
        // A second launch in the same test keeps the stored preferences, so the Challenges tab
        // chosen above must be shown again.
        try (ActivityScenario<MainActivity> scenario = MainScreenFixtures.mainScreen()) {
            assertEquals(MainTab.CHALLENGES.position, shownPage(scenario));
        }
    }

    @Test
    public void tappingAWidgetOpensTheMainScreenWhichLogsTheWidgetsEvent() {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        final Application app = ApplicationProvider.getApplicationContext();
        // Builds the widget's remote views for widget id 1 and inflates them into a plain frame,
        // so their click can be fired without a home screen.
        final View widget = LastWeighInWidget.buildViews(1, app).apply(app, new FrameLayout(app));
        // The click queues the activity start that is read just below.
        widget.findViewById(R.id.clickable).performClick();
        final Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // Counts the events logged so far, so only the ones from the launch below are searched.
        final int before = EventLogger.events().size();
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(open)) {
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(EventLogger.events().subList(before, EventLogger.events().size()).stream()
                    .anyMatch(event -> "widget_clicked_last_weigh_in".equals(event.name)));
        }
    }

    @Test
    public void backClosesAnOpenCardMenuOfTheWeightTabBeforeLeaving() {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        try (ActivityScenario<MainActivity> scenario = MainScreenFixtures.mainScreen()) {
            scenario.onActivity(activity -> {
                final WeightFragment weight = (WeightFragment) activity.findCurrentFragment(WeightFragment.class);
                // Opens the three-dots menu of the photo comparison card.
                weight.binding.layoutPhotoComparisonSection.iconThreeDots.performClick();
                // The menu's controller is kept in the section's extra field; isShowing and popup
                // report its state.
                final ContextMenuController menu = (ContextMenuController) weight.photoComparison.extra;
                assertTrue(menu.isShowing());
                // Back closes the menu first: the activity stays open and the controller's popup
                // is cleared.
                activity.onBackPressed();
                assertFalse(activity.isFinishing());
                assertNull(menu.popup);
            });
        }
    }

    /** The More tab's plus tags go when premium is switched on while another screen is open, and come back when it is off. */
    @Test
    public void theMoreTabsPlusTagsFollowPremiumChangedWhileAway() {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        try (ActivityScenario<MainActivity> scenario = MainScreenFixtures.mainScreen()) {
            scenario.onActivity(activity -> activity.findViewById(R.id.tab_more).performClick());
            shadowOf(Looper.getMainLooper()).idle();
            final AccountServiceImpl account = (AccountServiceImpl) Modules.getInstance(AccountService.class);
            // Premium is switched on and then off, each time while the activity is only created,
            // and then resumed to see the tag follow.
            for (boolean premium : new boolean[]{true, false}) {
                // CREATED stops the activity, as another screen opened on top would.
                scenario.moveToState(Lifecycle.State.CREATED);
                // Paid only here, by the test.
                account.setFlag(premium);
                scenario.moveToState(Lifecycle.State.RESUMED);
                shadowOf(Looper.getMainLooper()).idle();
                // The plus tag is gone for a premium user and visible for a free user.
                scenario.onActivity(activity -> assertEquals(premium ? View.GONE : View.VISIBLE,
                        ((MoreBinding) ((MoreFragment) activity.findCurrentFragment(MoreFragment.class)).binding)
                                .itemPinLock.binding.plusTag.getVisibility()));
            }
        }
    }
}
