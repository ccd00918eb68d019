package unnamed;

import com.bradevan.data.entities.challenges.Challenge;

/**
 * Loaded challenge of a completed detail screen: marks that the completed detail screen has been
 * seen, saving the challenge once when the flag is still off.
 */
public final class ChallengeCountCallback implements ResultCallback2<Challenge> {
    public final ChallengeCalendarPresenter presenter;

    public ChallengeCountCallback(ChallengeCalendarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Challenge challenge) {
        if (challenge == null || challenge.isHasCompletedDetailScreenBeenSeen()) {
            return;
        }
        ((ChallengeDetailHost) presenter.getHost()).updateChallenge(new Challenge(challenge.getId(),
                challenge.getStartDate(), challenge.getCreatedAt(), challenge.getFrequency(), challenge.getState(),
                challenge.isReminderEnabled(), challenge.isShouldStopRemindersWhenAccomplished(),
                challenge.getReminderTime(), true, challenge.getKind()), (Object) null);
    }
}
