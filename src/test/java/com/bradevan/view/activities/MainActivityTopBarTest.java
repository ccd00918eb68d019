/*
 * Launches the main screen for an onboarded user and drives its top bar. Clicks on the crown, the
 * debug icon and the entries link each queue the start of a named activity. Layout checks keep the
 * title and the crown inside the bar. Tab switches and scrolls of the Weight tab check the bar's
 * scrolled background, its divider and its title size. Scrolls are made by scrollTheWeightTab,
 * which moves the Weight tab's scroll view and then calls the window's scroll listeners itself.
 */
package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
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

/** The main screen's top bar: the crown opens the paywall, the debug icon (shown) the debug screen, "entries" the list. */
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
                // Each started intent is taken off the queue as it is read, so the next read gets
                // the next click's start.
                assertEquals(PurchaseDefaultActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
                // The debug icon shows in every build, as the first commit's main screen has it.
                assertTrue(bar.iconDebug.isShown());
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
                // A left edge above 0 means the title is inset from the bar's start; a crown right
                // edge below the bar's width means it is inset from the end.
                assertTrue(bar.text.getLeft() > 0);
                assertTrue(bar.iconCrown.getRight() < bar.layoutMain.getWidth());
                // Each icon's image view is reached through that icon's own binding; a null
                // drawable would mean no image is set.
                assertNotNull(((ImageView) bar.iconCrown.binding.iconView).getDrawable());
                assertNotNull(((ImageView) bar.iconDebug.binding.iconView).getDrawable());
            });
        }
    }

    /** Back on the Weight tab at its top, the bar drops the scrolled background and its title grows back. */
    @Test
    public void theWeightTabAtItsTopGetsTheBigTitleBackAfterAnotherTab() {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        try (ActivityScenario<MainActivity> scenario = MainScreenFixtures.mainScreen()) {
            // A one-slot array carries the first text size out of the lambda for the final
            // comparison.
            final float[] big = new float[1];
            scenario.onActivity(main -> {
                // The title's size on the Weight tab at its top, before any switch or scroll.
                big[0] = ((MainBinding) main.binding).topBar.text.getTextSize();
                main.findViewById(com.bradevan.R.id.tab_bmi).performClick();
            });
            // Each click is followed by a drain of the main looper, so its queued work has run
            // before the next step.
            shadowOf(Looper.getMainLooper()).idle();
            scenario.onActivity(main -> main.findViewById(com.bradevan.R.id.tab_weight).performClick());
            shadowOf(Looper.getMainLooper()).idle();
            scenario.onActivity(main -> {
                TopBarBinding bar = ((MainBinding) main.binding).topBar;
                // Alpha 0 with an invisible divider is the unscrolled look; the size must equal
                // the one read at the start.
                assertEquals(0f, bar.backgroundWhenScrolled.getAlpha(), 0f);
                assertEquals(View.INVISIBLE, bar.divider.getVisibility());
                assertEquals(big[0], bar.text.getTextSize(), 0f);
            });
        }
    }

    /** The scroll listeners share the window's tree: a scroll of the Weight tab keeps the Weight tab's title after the BMI tab was shown. */
    @Test
    public void aScrolledWeightTabKeepsItsTitleAfterTheBmiTabWasShown() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        try (ActivityScenario<MainActivity> scenario = MainScreenFixtures.mainScreen()) {
            // The BMI tab is shown and then left before the scroll, which is the order under test.
            scenario.onActivity(main -> main.findViewById(com.bradevan.R.id.tab_bmi).performClick());
            shadowOf(Looper.getMainLooper()).idle();
            scenario.onActivity(main -> main.findViewById(com.bradevan.R.id.tab_weight).performClick());
            shadowOf(Looper.getMainLooper()).idle();
            scenario.onActivity(main -> {
                TopBarBinding bar = ((MainBinding) main.binding).topBar;
                // Taken as a String, so it keeps the title as it was before the scroll, whatever
                // the view shows later.
                final CharSequence title = bar.text.getText().toString();
                scrollTheWeightTab(main);
                assertEquals(title, bar.text.getText().toString());
                assertEquals(View.VISIBLE, bar.textEntries.getVisibility());
                // Alpha 1 is the fully shown scrolled background.
                assertEquals(1f, bar.backgroundWhenScrolled.getAlpha(), 0f);
            });
        }
    }

    /** Back from the entries list opened on the scrolled Weight tab, the bar keeps the scrolled look of the page still scrolled. */
    @Test
    public void theScrolledWeightTabKeepsTheScrolledBarAfterTheEntriesListWasOpen() throws Exception {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        try (ActivityScenario<MainActivity> scenario = MainScreenFixtures.mainScreen()) {
            scenario.onActivity(main -> {
                // Scrolls first, then opens the entries list while the page is still scrolled.
                scrollTheWeightTab(main);
                ((MainBinding) main.binding).topBar.textEntries.performClick();
            });
            // Pauses and resumes the activity, as leaving for the entries list and coming back
            // does.
            scenario.moveToState(androidx.lifecycle.Lifecycle.State.STARTED).moveToState(androidx.lifecycle.Lifecycle.State.RESUMED);
            shadowOf(Looper.getMainLooper()).idle();
            scenario.onActivity(main -> {
                TopBarBinding bar = ((MainBinding) main.binding).topBar;
                // The page is still scrolled, so the bar must keep the full background and the
                // divider.
                assertEquals(1f, bar.backgroundWhenScrolled.getAlpha(), 0f);
                assertEquals(View.VISIBLE, bar.divider.getVisibility());
            });
        }
    }

    /** Scrolls the Weight tab down and tells the window's scroll listeners, as a finger's scroll does. */
    private static void scrollTheWeightTab(MainActivity main) {
        androidx.core.widget.NestedScrollView scrollView = ((unnamed.WeightFragment) main.findCurrentFragment(unnamed.WeightFragment.class)).binding.scrollView;
        // Moves the view 300 px down from its top.
        scrollView.scrollTo(0, 300);
        try {
            // dispatchOnScrollChanged is not public on ViewTreeObserver, so it is found by
            // reflection and made accessible before being called on the scroll view's observer.
            final java.lang.reflect.Method dispatch = android.view.ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
            dispatch.setAccessible(true);
            dispatch.invoke(scrollView.getViewTreeObserver());
        } catch (ReflectiveOperationException e) {
            // The helper declares no checked exception, so any reflection failure is rethrown as
            // an assertion and fails the test.
            throw new AssertionError(e);
        }
    }
}
