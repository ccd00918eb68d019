/*
 * Runs onboarding end to end under Robolectric and checks what it leaves behind: started
 * activities, AppPreferences values and the WeightEntry and Goal rows. continueUntil drives the
 * steps, clicking Continue and, after each click, waiting until the activity's current step object
 * changes; OnboardingChoicesTest reuses it. Database reads go through offMain, which blocks on a
 * one-thread executor, and started activities are read by draining the application shadow's
 * recorded intents. Preferences and module singletons carry state from step to step and are read
 * after the scenario closes.
 */
package com.bradevan.view.activities;

import static unnamed.Wheels.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import android.provider.Settings;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.entities.WeightEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.bradevan.view.activities.purchase.PurchaseOnboardingWizardIntroActivity;
import com.bradevan.view.custom.SelectorView;
import com.bradevan.view.entities.onboarding.OnboardingScreenKey;
import com.shawnlin.numberpicker.NumberPicker;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import unnamed.AppPreferences;
import unnamed.DataAccessor;
import unnamed.DateTimeFormatUtils;
import unnamed.DelegatingHandle;
import unnamed.ItemBinding;
import unnamed.MainThreadObservable;
import unnamed.Modules;
import unnamed.ObserverHost;
import unnamed.OnboardingReminderFragment;
import unnamed.TimePickerBottomSheet;
import unnamed.WeightRepository;

/** A new user's first start: the main screen sends them to onboarding, which saves what they chose. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {

    /**
     * A fixed wait of 40 rounds of a 20 ms sleep plus a main-looper idle, about 0.8 s, for
     * background work to post back; unlike a polling wait it never ends early.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Database reads run off the main thread, as the app runs them. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        // get() blocks the test until the callable finishes and rethrows any failure wrapped in an
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static List<String> startedActivities() {
        final Application app = ApplicationProvider.getApplicationContext();
        final List<String> started = new ArrayList<>();
        // getNextStartedActivity removes each intent it returns, so a later call lists only
        // activities started after this one.
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            started.add(next.getComponent().getClassName());
        }
        return started;
    }

    /**
     * For a new user MainActivity finishes at once, so the scenario is already DESTROYED, and
     * onboarding is the only activity it started.
     */
    @Test
    public void newUserIsSentFromTheMainScreenToOnboarding() {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            assertEquals(Lifecycle.State.DESTROYED, scenario.getState());
            assertEquals(List.of(OnboardingActivity.class.getName()), startedActivities());
        }
    }

    @Test
    public void continuingThroughEveryStepSavesWeightAndGoalThenOpensMain() throws Exception {
        // The user allows notifications when the reminders step asks for them.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        try (ActivityScenario<OnboardingActivity> scenario = ActivityScenario.launch(OnboardingActivity.class)) {
            // Welcome 1-3, analytics, current weight, goal, target weight, checkpoints, reminders, colour.
            continueUntil(scenario, null);
        }
        // The finished flag and the MainActivity start are checked after the scenario closes, once
        // the last step's save has run.
        assertTrue(AppPreferences.get(AppPreferences.isOnboardingFinished));
        assertTrue(startedActivities().contains(MainActivity.class.getName()));
        // The reminders step's preset, daily, is switched on.
        assertTrue(AppPreferences.get(AppPreferences.areRemindersEnabled));

        // The WeightRepository module is read through DataAccessor.getAll, off the main thread.
        final DataAccessor database = (DataAccessor) Modules.getInstance(WeightRepository.class);
        final List<?> entries = offMain(() -> database.getAll(WeightEntry.class));
        final List<?> goals = offMain(() -> database.getAll(Goal.class));
        assertEquals(1, entries.size());
        assertEquals(1, goals.size());
        final WeightEntry entry = (WeightEntry) entries.get(0);
        final Goal goal = (Goal) goals.get(0);
        // The picker's suggested weight (about 70 kg, shown in the locale's unit) is stored in kilograms.
        assertEquals(70f, entry.getWeight(), 0.5f);
        assertEquals(LocalDate.now(), entry.getDate());
        // The suggested target of the default "lose weight" goal lies a little below it.
        assertEquals(GoalObjective.LOSE_WEIGHT, goal.getObjective());
        assertEquals(1, goal.getState());
        assertEquals(LocalDate.now(), goal.getStartDate());
        // The target must sit below the stored weight and above 60 kg; with a weight near 70 kg
        // that leaves about a 10 kg band.
        assertTrue(goal.getTargetWeight() < entry.getWeight() && goal.getTargetWeight() > 60f);
    }

    /**
     * Dispatches synthetic insets to the content view on the second welcome step, then checks that
     * the step pads its top by the status bar and the navigation fragment pads its bottom by the
     * navigation bar.
     */
    @Test
    public void theStepsAndTheirButtonsKeepClearOfTheSystemBars() throws Exception {
        try (ActivityScenario<OnboardingActivity> scenario = ActivityScenario.launch(OnboardingActivity.class)) {
            continueUntil(scenario, OnboardingScreenKey.WELCOME_2);
            scenario.onActivity(activity -> {
                // The window tells the screen of a 60 px status bar and a 48 px navigation bar over it.
                ViewCompat.dispatchApplyWindowInsets(activity.findViewById(android.R.id.content), new WindowInsetsCompat.Builder()
                        .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 60, 0, 0))
                        .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build());
                // The step starts below the status bar; the row with Continue ends above the navigation bar.
                final View step = activity.getSupportFragmentManager().findFragmentByTag(OnboardingScreenKey.WELCOME_2.name()).getView();
                assertEquals(60, step.getPaddingTop());
                final View buttons = activity.getSupportFragmentManager().findFragmentById(R.id.navigation_container).getView();
                // The check assumes the row's own padding is equal top and bottom, so the bottom
                // exceeds the top by exactly the 48 px inset.
                assertEquals(buttons.getPaddingTop() + 48, buttons.getPaddingBottom());
            });
        }
    }

    /** Clicks Continue until the given screen shows (or onboarding ends, when null). Also for {@link OnboardingChoicesTest}. */
    static void continueUntil(ActivityScenario<OnboardingActivity> scenario, OnboardingScreenKey screen) throws InterruptedException {
        // At most 12 clicks, enough for the ten steps walked in the test above; the loop also
        // stops as soon as onboarding is marked finished.
        for (int step = 0; step < 12 && !AppPreferences.get(AppPreferences.isOnboardingFinished); step++) {
            // Idles first so the step shown after the previous click is in place before it is
            // read.
            idle();
            // One-element arrays carry results out of the onActivity lambda.
            final boolean[] there = new boolean[1];
            final Object[] left = new Object[1];
            scenario.onActivity(activity -> {
                // A null target matches only if getCurrentScreen returns null, so with null
                // normally only the finished flag ends the walk.
                there[0] = AppPreferences.get(AppPreferences.isOnboardingFinished)
                        || activity.getCurrentStep().getCurrentScreen() == screen;
                if (!there[0]) {
                    // The step object shown before the click is kept so the wait below can tell
                    // when it changes.
                    left[0] = activity.getCurrentStep();
                    // The click is sent to the background view inside the Continue button.
                    activity.findViewById(R.id.btn_continue).findViewById(R.id.background).performClick();
                }
            });
            if (there[0]) {
                return;
            }
            // The last step saves in the background: wait for the next step or the end, not a second click.
            for (int wait = 0; wait < 20 && !AppPreferences.get(AppPreferences.isOnboardingFinished); wait++) {
                // Up to 20 waits of about 0.8 s each, roughly 16 s, before the outer loop clicks
                // again.
                idle();
                final boolean[] moved = new boolean[1];
                // A step counts as moved when getCurrentStep returns a different object, compared
                // by identity.
                scenario.onActivity(activity -> moved[0] = activity.getCurrentStep() != left[0]);
                if (moved[0]) {
                    break;
                }
            }
        }
    }

    /**
     * Sets the system time format to 24 h, picks weekly on Tuesday at 21:45 on the reminders step
     * and the first colour on the colour step, then checks the saved reminder preferences and the
     * current colour.
     */
    @Test
    public void reminderAndColourPickedOnTheirStepsAreSaved() throws Exception {
        final Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // Fixes the 12/24 h setting so the time text does not depend on the device default.
        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "24");
        try (ActivityScenario<OnboardingActivity> scenario = ActivityScenario.launch(OnboardingActivity.class)) {
            continueUntil(scenario, OnboardingScreenKey.REMINDERS);
            scenario.onActivity(activity -> {
                final ItemBinding views = (ItemBinding) ((OnboardingReminderFragment) activity.getSupportFragmentManager()
                        .findFragmentByTag(OnboardingScreenKey.REMINDERS.name())).binding;
                // Weekly, the day moved on from Monday to Tuesday by a tap on it, then the time card opens the sheet.
                views.selectorView.findViewById(SelectorView.ITEM_IDS[1]).performClick();
                // Idles so the selector change is applied before the next taps.
                shadowOf(Looper.getMainLooper()).idle();
                MainScreenFixtures.touch(views.titleText);
                views.thirdCard.performClick();
            });
            // Idles so the time sheet, added under the tag "time", is attached before it is looked
            // up.
            idle();
            scenario.onActivity(activity -> {
                final TimePickerBottomSheet sheet = (TimePickerBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("time");
                // The wheels settle the way a scroll ends: 21, minute entry 9 ("45").
                settle(sheet.binding.hourPicker, 21);
                settle(sheet.binding.minutePicker, 9);
                // Save on the sheet header applies the settled wheel values to the step.
                sheet.binding.header.saveButton.performClick();
            });
            idle();
            scenario.onActivity(activity -> {
                final ItemBinding views = (ItemBinding) ((OnboardingReminderFragment) activity.getSupportFragmentManager()
                        .findFragmentByTag(OnboardingScreenKey.REMINDERS.name())).binding;
                // The expected text goes through the same formatter, so the check does not depend
                // on how the time is written out.
                assertEquals(DateTimeFormatUtils.formatTimeOfDay(activity, LocalTime.of(21, 45)), views.noteText.getText().toString());
                assertEquals("Tuesday", views.titleText.getText().toString());
            });
            // The next step's first colour circle.
            continueUntil(scenario, OnboardingScreenKey.COLOR);
            scenario.onActivity(activity -> {
                final Object holder = ((java.util.List<?>) ((unnamed.OnboardingColorFragment) activity.getSupportFragmentManager()
                        .findFragmentByTag(OnboardingScreenKey.COLOR.name())).presenter.firstHolder).get(0);
                ((unnamed.ColorCircleBinding) ((unnamed.ColorItemHolder) holder).binding).clickTarget.performClick();
            });
            continueUntil(scenario, null);
        }
        assertTrue(AppPreferences.get(AppPreferences.isOnboardingFinished));
        assertTrue(AppPreferences.get(AppPreferences.areRemindersEnabled));
        // The Tuesday pick is stored in reminderDays as the string "2".
        assertEquals("2", AppPreferences.get(AppPreferences.reminderDays));
        // reminderTime is stored as milliseconds since midnight: 21:45 gives (21 × 60 + 45) ×
        // 60000 = 78,300,000.
        assertEquals(LocalTime.of(21, 45).get(ChronoField.MILLI_OF_DAY), (int) AppPreferences.get(AppPreferences.reminderTime));
        // Tapping the first colour circle makes CUSTOM_1 the current colour.
        assertEquals(com.bradevan.view.common.Color.CUSTOM_1, com.bradevan.view.common.Color.getCurrent());
    }

    /**
     * With a DelegatingHandle instance in place and the offering id set to "b", finishing
     * onboarding starts the purchase wizard intro.
     */
    @Test
    public void theWizardOfferingOpensThePurchaseWizardForAFreeUser() throws Exception {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // RevenueCat is set up and chose the three-step wizard offering ("b"); the user may start a trial.
        DelegatingHandle.instance = new DelegatingHandle(null);
        AppPreferences.put(AppPreferences.revenuecatOfferingId, "b");
        try (ActivityScenario<OnboardingActivity> scenario = ActivityScenario.launch(OnboardingActivity.class)) {
            continueUntil(scenario, null);
            idle();
        } finally {
            // Cleared in finally so the static handle does not carry over into later tests in the
            // same JVM.
            DelegatingHandle.instance = null;
        }
        assertTrue(startedActivities().contains(PurchaseOnboardingWizardIntroActivity.class.getName()));
    }

    /**
     * Destroying onboarding must remove its navigation fragment from the event bus's observers.
     */
    @Test
    public void closingOnboardingLeavesItsNavigationButtonsNoLongerObservingTheEventBus() {
        final Object[] navigation = new Object[1];
        try (ActivityScenario<OnboardingActivity> scenario = ActivityScenario.launch(OnboardingActivity.class)) {
            // The navigation fragment is captured while the activity is alive; closing the
            // scenario destroys it.
            scenario.onActivity(activity -> navigation[0] = activity.getSupportFragmentManager().findFragmentById(R.id.navigation_container));
        }
        assertNotNull(navigation[0]);
        // The MainThreadObservable behind ObserverHost must no longer list that fragment among its
        // observers.
        assertFalse(((MainThreadObservable) Modules.getInstance(ObserverHost.class)).observers.contains(navigation[0]));
    }
}
