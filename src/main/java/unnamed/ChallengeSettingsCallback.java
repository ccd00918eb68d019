/*
 * Applies a result from the challenge settings screen to the activity's current challenge. The
 * kind given at construction decides what the result means. Kinds 1 and 2 receive a whole
 * Challenge and replace the activity's copy only when it is non-null. Kind 0 receives an emoji and
 * any other kind receives a name. Both of those build a new Challenge through withKind, store it
 * on the activity, push it to the activity's entryService and log an analytics event. The
 * activity's challenge field is the state this callback shares with the screen.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.view.activities.ChallengeSettingsActivity;

public final class ChallengeSettingsCallback implements ResultCallback2, ResultCallback {
    /**
     * Chooses the branch in onResult; any value other than 0, 1 and 2 selects the name-change
     * branch.
     */
    public final int kind;
    public final ChallengeSettingsActivity activity;

    public ChallengeSettingsCallback(final ChallengeSettingsActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object o) {
        switch (this.kind) {
            default: {
                final String name = (String) o;
                final int defaultValue = ChallengeSettingsActivity.DEFAULT_VALUE;
                final ChallengeSettingsActivity activity = this.activity;
                final Challenge challenge = activity.challenge;
                final Challenge withKind = challenge.withKind(challenge.getKind().withName(name));
                activity.challenge = withKind;
                ((ChallengeDetailHost)activity.entryService).updateChallenge(withKind, ActionRunnable.DEFAULT);
                final Bundle bundle = new Bundle();
                // The tag is predefined when the updated kind carries a predefined challenge and
                // custom when that is null.
                bundle.putString("type", activity.challenge.getKind().getPredefinedChallenge() == null ? "custom" : "predefined");
                AppUtils3.logBundleEvent(bundle, "challenge_name_changed");
                return;
            }
            case 2: {
                final Challenge challenge = (Challenge) o;
                final int defaultValue = ChallengeSettingsActivity.DEFAULT_VALUE;
                if (challenge != null) {
                    this.activity.challenge = challenge;
                }
                return;
            }
            case 1: {
                final Challenge challenge = (Challenge) o;
                final int defaultValue = ChallengeSettingsActivity.DEFAULT_VALUE;
                if (challenge != null) {
                    this.activity.challenge = challenge;
                }
                return;
            }
            case 0: {
                final String emoji = (String) o;
                final int defaultValue = ChallengeSettingsActivity.DEFAULT_VALUE;
                // A null or empty emoji is logged as an error and leaves the challenge and the
                // entry service untouched.
                if (TextUtils.isEmpty(emoji)) {
                    Logger3.logError("Emoji is null. Should not happen!");
                    return;
                }
                final ChallengeSettingsActivity activity = this.activity;
                final Challenge challenge = activity.challenge;
                final Challenge withKind = challenge.withKind(challenge.getKind().withEmoji(emoji));
                activity.challenge = withKind;
                ((ChallengeDetailHost)activity.entryService).updateChallenge(withKind, ActionRunnable.DEFAULT);
                final Bundle bundle = new Bundle();
                bundle.putString("type", activity.challenge.getKind().getPredefinedChallenge() == null ? "custom" : "predefined");
                AppUtils3.logBundleEvent(bundle, "challenge_emoji_changed");
                return;
            }
        }
    }
}
