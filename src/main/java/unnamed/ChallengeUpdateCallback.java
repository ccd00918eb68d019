/*
 * Handles a loaded challenge. A found challenge is copied with state 2 and saved through the
 * presenter's host, and the save's completion reaches the wrapped callback through a
 * DeferredAction2 with code 3. A missing challenge is recorded as an exception and reported to the
 * callback as null.
 */
package unnamed;

import com.bradevan.data.entities.challenges.Challenge;

public class ChallengeUpdateCallback implements ResultCallback2 {
    public final ChallengeCalendarPresenter repository;

    public ChallengeUpdateCallback(ChallengeCalendarPresenter presenter, ResultCallback2 callback) {
        this.repository = presenter;
        this.callback = callback;
    }

    public final ResultCallback2 callback;

    @Override
    public final void onResult(Object result) {
        Challenge challenge = (Challenge) result;
        if (challenge != null) {
            Challenge modifyChallengeState = challenge.withState(2);
            // getHost must return an object that is also a ChallengeDetailHost, or the cast in the
            // save call fails.
            EntryService entryService = this.repository.getHost();
            DeferredAction2 deferredAction = new DeferredAction2(3, this.callback, modifyChallengeState);
            ((ChallengeDetailHost) entryService).saveChallenge(modifyChallengeState, deferredAction);
            return;
        }
        AppUtils3.recordException(new RuntimeException("Non-existing challenge id. Should not happen!"));
        this.callback.onResult(null);
    }
}
