/*
 * Handles a Challenge result for ChallengeDetailActivity; action chooses what to do with it.
 * Action 0 hands the challenge back to the caller with result code 112 and finishes the activity.
 * Any other action fetches today's entry through the activity's host, with a ResultCallback4
 * carrying the challenge. A null challenge is recorded as an exception and the activity finishes.
 */
package unnamed;

import android.content.Intent;

import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.view.activities.ChallengeDetailActivity;

import java.time.LocalDate;

public final class ChallengeResultHandler2 implements ResultCallback2 {

    /**
     * 0 returns the challenge to the caller; every other value starts the fetch for today.
     */
    public final int action;
    public final ChallengeDetailActivity activity;

    public ChallengeResultHandler2(ChallengeDetailActivity challengeDetailActivity, int i) {
        this.action = i;
        this.activity = challengeDetailActivity;
    }

    @Override
    public final void onResult(Object obj) {
        Challenge challenge = (Challenge) obj;
        switch (this.action) {
            case 0:
                int i = ChallengeDetailActivity.ZERO;
                ChallengeDetailActivity challengeDetailActivity = this.activity;
                if (challenge != null) {
                    Intent intent = new Intent();
                    // Stored as a Parcelable under the key "CHALLENGE" in the result Intent.
                    intent.putExtra("CHALLENGE", ParcelUtils.toParcelable(challenge));
                    challengeDetailActivity.setResult(112, intent);
                    challengeDetailActivity.finish();
                    return;
                }
                AppUtils3.recordException(new RuntimeException("Challenge is null. Should not happen!"));
                challengeDetailActivity.finish();
                return;
            default:
                int i2 = ChallengeDetailActivity.ZERO;
                ChallengeDetailActivity challengeDetailActivity2 = this.activity;
                if (challenge != null) {
                    ChallengeRepository2 services = challengeDetailActivity2.eventBus;
                    ResultCallback4 callback = new ResultCallback4(4, challengeDetailActivity2, challenge);
                    // Assumes the activity's eventBus is a ChallengeCalendarPresenter whose host
                    // is a ChallengeDetailHost.
                    ChallengeDetailHost repository = (ChallengeDetailHost) ((ChallengeCalendarPresenter) services).host();
                    // LocalDate.now() uses the system default time zone.
                    LocalDate date = LocalDate.now();
                    repository.fetchForDate(date, callback);
                    return;
                }
                AppUtils3.recordException(new RuntimeException("Challenge is null. Should not happen!"));
                challengeDetailActivity2.finish();
                return;
        }
    }
}
