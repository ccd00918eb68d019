/*
 * When run, records to the repository held by the store's current state under its challenge id. It
 * passes a ChallengeCheckAnalytics built from this handler.
 */
package unnamed;

public class ChallengeActionHandler implements ActionRunnable {
    public final ChallengeStore challengeStore;
    public final ChallengeDay2 listener;

    public ChallengeActionHandler(ChallengeStore challengeStore, ChallengeDay2 listener) {
        this.challengeStore = challengeStore;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ChallengeDayResultHandler result = this.challengeStore.state;

        result.repository.record(result.challengeId, new ChallengeCheckAnalytics(this));
    }
}
