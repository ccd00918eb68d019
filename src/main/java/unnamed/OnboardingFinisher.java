/*
 * Finishes onboarding by turning the choices held in the presenter's FeatureFlags into stored
 * reminder preferences, then marking onboarding done and starting the post-onboarding work.
 * Control runs straight through run(): reminder time first, then reminder days and the on/off
 * switch by reminder state, then the finished flag and startup hooks, then one analytics event,
 * user properties, remote work and a widget refresh. It ends by clearing the active flag and
 * draining the finish callbacks the presenter collected, so those callbacks run last, once each.
 */
package unnamed;

import android.os.Bundle;

import com.bradevan.data.analytics.FirebaseUserProperty;
import com.bradevan.modules.service.IOnboardingModule$ReminderState;
import com.bradevan.view.common.Color;

import java.time.LocalTime;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Runs once as the action that closes onboarding, using the presenter held by the callback it was
 * built with.
 */
public class OnboardingFinisher implements ActionRunnable {

    public final WeightEntrySaveCallback callback;

    public OnboardingFinisher(WeightEntrySaveCallback onboardingPresenter) {
        this.callback = onboardingPresenter;
    }

    @Override
    public final void run() {
        WeightEntrySaveCallback onboardingPresenter = this.callback;

        FeatureFlags flags = onboardingPresenter.presenter;
        FeatureFlags analyticsSource = onboardingPresenter.presenter;

        List<Integer> allDays = FeatureFlags.allDays;

        // set reminder time preference
        PrefsEditorImpl editor = (PrefsEditorImpl) FeatureService.getEditor();
        LocalTime localTime = flags.reminderTime;
        // The time is stored as milliseconds since midnight, so 08:30 is stored as 30,600,000.
        AppPreferences.put(AppPreferences.reminderTime, localTime.get(ChronoField.MILLI_OF_DAY));
        // The pending reminder key is removed and the edit applied before any reminder-state
        // branch opens a new editor.
        editor.remove(PrefKey.pendingReminderKey);
        editor.apply();

        // set based on reminder type
        IOnboardingModule$ReminderState reminderState = flags.reminderState;

        List<Integer> enabledDays;
        // DAILY and OFF both store the days from ReminderDaysModule and differ only in the enabled
        // switch, while WEEKLY replaces them with the single chosen day.
        if (IOnboardingModule$ReminderState.DAILY == reminderState) {
            // DAILY
            editor = (PrefsEditorImpl) FeatureService.getEditor();
            editor.setRemindersEnabled(true);

            editor = (PrefsEditorImpl) FeatureService.getEditor();
            enabledDays = ((ReminderDaysModuleImpl) Modules.getInstance(ReminderDaysModule.class)).getDays();
            editor.setReminderDays(enabledDays);
            editor.apply();
        } else if (IOnboardingModule$ReminderState.WEEKLY == reminderState) {
            // WEEKLY
            editor = (PrefsEditorImpl) FeatureService.getEditor();
            editor.setRemindersEnabled(true);

            editor = (PrefsEditorImpl) FeatureService.getEditor();
            // A one-element list, so a weekly reminder fires on just flags.reminderDay.
            enabledDays = Collections.singletonList(flags.reminderDay);
            editor.setReminderDays(enabledDays);
            editor.apply();
        } else if (IOnboardingModule$ReminderState.OFF == reminderState) {
            // OFF
            editor = (PrefsEditorImpl) FeatureService.getEditor();
            editor.setRemindersEnabled(false);

            editor = (PrefsEditorImpl) FeatureService.getEditor();
            enabledDays = ((ReminderDaysModuleImpl) Modules.getInstance(ReminderDaysModule.class)).getDays();
            editor.setReminderDays(enabledDays);
            editor.apply();
        } else {
            // unknown/unhandled case should not happen
            editor = (PrefsEditorImpl) FeatureService.getEditor();
            editor.setRemindersEnabled(false);

            editor = (PrefsEditorImpl) FeatureService.getEditor();
            enabledDays = ((ReminderDaysModuleImpl) Modules.getInstance(ReminderDaysModule.class)).getDays();
            editor.setReminderDays(enabledDays);
            editor.apply();

            // A state outside the three known ones still leaves reminders disabled with module
            // days stored, and is only reported, not thrown.
            AppUtils3.recordException(new RuntimeException("Unknown reminder state detected. Should not happen!"));
        }

        // The finished flag is written before the startup runner's post-onboarding hooks are
        // invoked.
        AppPreferences.put(AppPreferences.isOnboardingFinished, Boolean.TRUE);
        ((AppStartupRunner) Modules.getInstance(StartupTracker2.class)).runAfterOnboarding();
        ((AppStartupRunner) Modules.getInstance(StartupTracker2.class)).runAfterOnboardingDelayed();

        FeatureFlags analyticsFlags = analyticsSource;

        String weightControlType;
        String goalLabel;
        String targetReached;

        Bundle bundle = new Bundle();
        bundle.putString("current", Objects2.formatWeight(5, analyticsFlags.currentWeight()));
        bundle.putString("target", Objects2.formatWeight(5, analyticsFlags.targetWeight()));
        // The difference is current minus target, so 80 and 72 give 8, and a target above the
        // current weight gives a negative value.
        bundle.putString("diff", Objects2.formatWeight(1, analyticsFlags.currentWeight() - analyticsFlags.targetWeight()));

        // Any positive custom weight counts as custom; zero or below means a predefined value was
        // used.
        if (analyticsFlags.customWeight > 0.0f) {
            weightControlType = "custom_weight";
        } else {
            weightControlType = "predefined_weight";
        }
        bundle.putString("param_1", weightControlType);

        if (analyticsFlags.customGoal > 0.0f) {
            goalLabel = "custom_goal";
        } else {
            goalLabel = "predefined_goal";
        }
        bundle.putString("param_2", goalLabel);
        bundle.putString("param_3", analyticsFlags.goalObjective.jsonValue);

        bundle.putString("count", String.valueOf(analyticsFlags.checkpointCount));
        if (analyticsFlags.checkpointsChanged) {
            targetReached = "checkpoints_changed";
        } else {
            targetReached = "checkpoints_not_changed";
        }
        bundle.putString("message", targetReached);

        Color selectedColor = analyticsFlags.selectedColor;

        String selectedColorName;
        if (selectedColor == null) {
            selectedColorName = "default";
        } else {
            // Locale.ROOT keeps the lowercased enum name the same on every device locale, e.g.
            // avoiding the dotless i under Turkish rules.
            selectedColorName = selectedColor.name().toLowerCase(Locale.ROOT);
        }
        bundle.putString("param_4", selectedColorName);

        AppUtils3.logBundleEvent(bundle, "onboarding_finished");

        UserPropertyLogger userPropertyLogger = (UserPropertyLogger) Modules.getInstance(Marker.class);
        userPropertyLogger.setUserProperties(FirebaseUserProperty.values());

        ((AchievementCheckTask) Modules.getInstance(RemoteConfigSource.class)).runWithTimeout(5000L);

        ((WidgetRefresher) Modules.getInstance(WidgetRefreshModule.class)).refreshWidgets("onboarding_finish", ActionRunnable.noOp);

        // Cleared before the callbacks run, so each callback already sees onboarding as inactive.
        analyticsFlags.isOnboardingActive = false;

        // copy callbacks list to new array list, clear callbacks, run on finished callback
        List callbacksCopy = new ArrayList(analyticsFlags.finishCallbacks);
        // Copying before clearing means callbacks that add new finish callbacks while running
        // neither disturb this loop nor get run in this pass.
        analyticsFlags.finishCallbacks.clear();
        int size = callbacksCopy.size();

        for (int i2 = 0; i2 < size; i2++) {
            ((Runnable) callbacksCopy.get(i2)).run();
        }
    }
}
