package unnamed;

import com.bradevan.view.activities.ChallengeDetailActivity;

/** Holds the challenge detail screen for the handlers of its calendar. */
public final class ChallengeDetailListener {
    public final ChallengeDetailActivity activity;

    public ChallengeDetailListener(ChallengeDetailActivity activity) {
        this.activity = activity;
    }
}
