/*
 * Checks that result code 116 from the weight-goal setup screen turns the main screen's pager to
 * the Plan tab, whichever tab opened that setup screen. Each test launches MainActivity with
 * onboarding marked finished and opens the setup screen through the UI. It then hands the pending
 * request to answerPaceNotSet, which replies to it and checks the pager.
 */
package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;

import com.bradevan.R;
import com.bradevan.view.entities.MainTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AppPreferences;
import unnamed.MainBinding;
import unnamed.MoreBinding;
import unnamed.MoreFragment;
import unnamed.WeightFragment;

/** The goal setup screen answers 116 when its pace row is tapped without a pace: the main screen shows the Plan tab, whose planner sets one. */
@RunWith(RobolectricTestRunner.class)
public class WeightGoalSetupResultTest {

    /**
     * Precondition: the setup screen must already have been started for a result, otherwise the
     * pending request is null and reading its intent throws. The reply is delivered with no data,
     * so the main screen can react only to the code.
     */
    private static void answerPaceNotSet(ActivityScenario<MainActivity> main) {
        main.onActivity(activity -> {
            ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(WeightGoalSetupActivity.class.getName(), opened.intent.getComponent().getClassName());
            shadowOf(activity).receiveResult(opened.intent, 116, null);
        });
        // The reply's handling may post work to the main looper, so it is run before the pager
        // position is read.
        shadowOf(Looper.getMainLooper()).idle();
        main.onActivity(activity -> assertEquals(MainTab.PLAN.position, ((MainBinding) activity.binding).viewPager.getCurrentItem()));
    }

    /**
     * Searches only the activity's top-level fragments, not child fragments, and returns the first
     * instance of the type. When none matches it fails the test by throwing AssertionError rather
     * than returning null.
     */
    private static <T extends Fragment> T shownFragment(MainActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    @Test
    public void paceNotSetAnsweredToTheWeightTabShowsThePlanTab() {
        // The flag is stored before launch, so the main screen with its tabs is what the launch
        // shows.
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            // Lets the first tab's fragment attach, so shownFragment can find the WeightFragment.
            shadowOf(Looper.getMainLooper()).idle();
            main.onActivity(activity -> shownFragment(activity, WeightFragment.class).openGoalSetup());
            answerPaceNotSet(main);
        }
    }

    @Test
    public void paceNotSetAnsweredToTheMoreTabShowsThePlanTab() {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            // The More tab's fragment is attached only after the click is processed, hence the
            // idle before looking for MoreFragment.
            main.onActivity(activity -> activity.findViewById(R.id.tab_more).performClick());
            shadowOf(Looper.getMainLooper()).idle();
            main.onActivity(activity -> ((MoreBinding) shownFragment(activity, MoreFragment.class).binding)
                    .itemWeightGoal.binding.background.performClick());
            answerPaceNotSet(main);
        }
    }
}
