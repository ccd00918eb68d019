package unnamed;

import android.view.View;

import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.view.activities.ChallengeDetailActivity;

/**
 * A feedback button of the challenge detail's control card (see QueueCallback case 4). code:
 * 0 start over, 1 and 4 pick a new challenge, 2 dismiss, 3 continue, 5 archive. The caller of the
 * detail screen acts on the result codes: 112 (start over), 113 (pick new), 124 (continue).
 */
public final class ChallengeControlClick implements View.OnClickListener, ResultCallback2<Challenge> {
    public final ChallengeControlPresenter presenter;
    public final int code;

    public ChallengeControlClick(ChallengeControlPresenter presenter, int code) {
        this.presenter = presenter;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        final var activity = (ChallengeDetailActivity) presenter.activity;
        final var host = (ChallengeDetailHost) ((ChallengeCalendarPresenter) activity.eventBus).getChallengeService();
        switch (code) {
            case 0:
                host.loadChallenge(activity.challengeId, new ChallengeResultHandler2(activity, 0));
                return;
            case 1:
            case 4:
                activity.setResult(113);
                activity.finish();
                return;
            case 3:
                host.loadChallenge(activity.challengeId, new ChallengeResultHandler2(activity, 1));
                return;
            case 5:
                host.loadChallenge(activity.challengeId, this);
                return;
            default:
                ((OnboardingBinding) presenter.binding).feedbackContainer.setVisibility(View.GONE);
        }
    }

    /** Archive: saves the loaded challenge again with state 2 (archived) and closes the screen. */
    @Override
    public void onResult(Challenge challenge) {
        final var activity = (ChallengeDetailActivity) presenter.activity;
        final var host = (ChallengeDetailHost) ((ChallengeCalendarPresenter) activity.eventBus).getChallengeService();
        if (challenge != null) {
            host.updateChallenge(new Challenge(challenge.getId(), challenge.getStartDate(), challenge.getCreatedAt(),
                    challenge.getFrequency(), 2, challenge.isReminderEnabled(),
                    challenge.isShouldStopRemindersWhenAccomplished(), challenge.getReminderTime(),
                    challenge.isHasCompletedDetailScreenBeenSeen(), challenge.getKind()), (Object) null);
        }
        activity.finish();
    }
}
