package unnamed;

import com.bradevan.data.entities.challenges.Challenge;

public class ChallengeResultHandler implements ResultCallback2 {
    public final ChallengeCalendarPresenter viewModel;

    @Override
    public final void onResult(Object result) {
        Challenge challenge = (Challenge) result;
        // A null result is ignored. Otherwise the challenge from withCompletedScreenBeenSeen(true)
        // is saved with the DEFAULT callback.
        if (challenge != null) {
            ChallengeStore store = this.viewModel.getRepository();
            ((ChallengeRepository) store).update(challenge.withCompletedScreenBeenSeen(true), ActionRunnable.DEFAULT);
        }
    }

    public ChallengeResultHandler(ChallengeCalendarPresenter viewModel) {
        this.viewModel = viewModel;
    }
}
