/*
 * Handles the level picker on the new-challenge activity. A pick stores the offered frequencies,
 * applies the chosen one to the activity's challenge, refreshes the activity and logs an event
 * naming the level. Dismissal is passed on to the activity.
 */
package unnamed;

import android.os.Bundle;

import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.view.activities.StartNewChallengeActivity;

public final class LevelPickerListener implements DismissCallback {
    public final StartNewChallengeActivity activity;

    public LevelPickerListener(StartNewChallengeActivity activity) {
        this.activity = activity;
    }

    public void onLevelSelected(int frequencies[], int checkedRadioButtonItemId) {
        activity.frequencies = frequencies;
        // The second argument is an index into frequencies and must be within its bounds.
        int frequency = frequencies[checkedRadioButtonItemId];
        activity.challenge = activity.challenge.withFrequency(frequency);
        activity.refreshState();

        Bundle bundle = new Bundle();
        PredefinedChallenge predefined = activity.challenge.getKind().getPredefinedChallenge();
        String value;
        if (predefined != null) {
            // Levels are tested from 3 down to 1, so when two levels share a frequency the higher
            // one wins. For example, level2 and level1 both at 4 with frequency 4 log "2". A
            // frequency matching no level logs "custom".
            if (predefined.level3Frequency == frequency) {
                value = "3";
            } else if (predefined.level2Frequency == frequency) {
                value = "2";
            } else if (predefined.level1Frequency == frequency) {
                value = "1";
            } else {
                value = "custom";
            }
        } else {
            // A challenge kind without a predefined challenge logs "unknown".
            value = "unknown";
        }
        bundle.putString("value", value);
        bundle.putString("frequency", String.valueOf(frequency));
        AppUtils3.logBundleEvent(bundle, "challenge_start_level_picked");
    }

    @Override
    public void onDismissed() {
        activity.onLevelPickerDismissed();
    }
}
