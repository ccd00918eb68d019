/*
 * Routes the settings screen's callbacks back into its activity. Switch and time-picker changes
 * derive a new challenge from the activity's current one and pass it to updateChallenge. Each
 * change then logs an analytics bundle whose param_1 holds the new value. Back closes the screen,
 * and a picker failure only logs its message.
 */
package unnamed;

import android.os.Bundle;

import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.view.activities.ChallengeRemindersSettingsActivity;

import java.time.LocalTime;

/**
 * Handles the reminder settings callbacks of {@link ChallengeRemindersSettingsActivity}
 * and logs an analytics event for each change.
 */
public final class ChallengeRemindersSettingsListener
        implements BooleanChangeListener, ResultCallback2, BackClickListener, ActionCallback {

    public final ChallengeRemindersSettingsActivity activity;

    public ChallengeRemindersSettingsListener(ChallengeRemindersSettingsActivity activity) {
        this.activity = activity;
    }

    // ── BooleanChangeListener ────────────────────────────────────────────────

    @Override
    public void onEnabledChanged(boolean enabled) {
        Challenge updatedChallenge = activity.challenge
                .withShouldStopRemindersWhenAccomplished(enabled);
        activity.updateChallenge(updatedChallenge);

        Bundle analyticsBundle = new Bundle();
        // The new switch state is recorded as the string enabled or disabled.
        analyticsBundle.putString("param_1", enabled ? "enabled" : "disabled");
        AppUtils3.logBundleEvent(analyticsBundle, "challenge_reminders_stop_when_acc");
    }

    // ── ResultCallback2: the picked reminder time ────────────────────────────

    @Override
    public void onResult(Object timePickerResult) {
        // A picker result that is not a LocalTime throws ClassCastException here.
        LocalTime selectedTime = (LocalTime) timePickerResult;
        Challenge updatedChallenge = activity.challenge.withReminderTime(selectedTime);
        activity.updateChallenge(updatedChallenge);

        Bundle analyticsBundle = new Bundle();
        // Only the hour is logged, so 07:30 and 07:45 both log 7.
        analyticsBundle.putString("param_1", String.valueOf(selectedTime.getHour()));
        AppUtils3.logBundleEvent(analyticsBundle, "challenge_reminders_time_changed");
    }

    // ── BackClickListener ────────────────────────────────────────────────────

    @Override
    public void onBackClick() {
        activity.finish();
    }

    // ── ActionCallback: the time picker closed ───────────────────────────────

    @Override
    public void onDone() {
    }

    @Override
    public void onFailure(String message) {
        // On failure the challenge is left as it was; only the message is logged.
        Logger3.log(message);
    }
}
