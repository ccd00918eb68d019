/*
 * Result callback with two modes fixed by the constructor. When a dispatcher is set, onResult only
 * forwards the result to it. Otherwise it treats the result as a Challenge, makes a copy marked as
 * having had its completed screen seen, and saves that copy through the presenter's host as a
 * ChallengeDetailHost with the default action.
 */
package unnamed;

import com.bradevan.data.entities.challenges.Challenge;

public class ChallengeResultHandler implements ResultCallback2 {
    public final ChallengeCalendarPresenter viewModel;
    /** Set for the completed-challenges list: the loaded rows go straight to it. */
    public final ResultCallback2 dispatcher;

    @Override
    public final void onResult(Object result) {
        if (dispatcher != null) {
            dispatcher.onResult(result);
            return;
        }
        // A null result is skipped, so nothing is saved.
        Challenge challenge = (Challenge) result;
        if (challenge != null) {
            ((ChallengeDetailHost) this.viewModel.host()).saveChallenge(challenge.withCompletedScreenBeenSeen(true), ActionRunnable.DEFAULT);
        }
    }

    public ChallengeResultHandler(ChallengeCalendarPresenter viewModel) {
        this.viewModel = viewModel;
        this.dispatcher = null;
    }

    public ChallengeResultHandler(ChallengeRepositoryImpl repository, Object screen, ResultCallback2 dispatcher) {
        this.viewModel = null;
        this.dispatcher = dispatcher;
    }
}
