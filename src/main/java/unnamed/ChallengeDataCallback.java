package unnamed;

import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.view.activities.CompletedChallengesActivity;

/**
 * Receives the completed challenge whose row was clicked (looked up by its id) and opens it from
 * the row's menu: the id goes back to the screen that listed the completed challenges. The row's
 * place on screen (location) is where the menu belongs.
 */
public final class ChallengeDataCallback implements ResultCallback2 {
    public final CompletedChallengesActivity activity;
    public final long challengeId;
    public final int[] location;

    public ChallengeDataCallback(CompletedChallengesActivity activity, long challengeId, int[] location) {
        this.activity = activity;
        this.challengeId = challengeId;
        this.location = location;
    }

    @Override
    public void onResult(Object result) {
        Challenge challenge = (Challenge) result;
        if (challenge == null) {
            Logger3.reportUnexpected("Challenge " + challengeId + " was not found. Should not happen!");
            return;
        }
        new CompositeTask(2, new ChallengeMenu(activity), challenge).run();
    }
}
