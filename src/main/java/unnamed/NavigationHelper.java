package unnamed;

import com.bradevan.view.activities.ChallengeDetailActivity;

/**
 * Routes the actions of the challenge detail (results of screens it opened, header and calendar
 * clicks) back to the screen: each of them reloads the challenge.
 */
public final class NavigationHelper implements ResultCallback2 {
    public final ChallengeDetailActivity activity;

    public NavigationHelper(ChallengeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        activity.refreshChallenge();
    }
}
