package unnamed;

import com.bradevan.view.activities.StartNewChallengeActivity;

import java.util.List;

/**
 * Receives the challenges running on the start date of the start-challenge screen (kind 23):
 * the start button is enabled, with the premium tag when a free user already runs the allowed
 * number of challenges.
 */
public final class DappletItem implements ResultCallback2 {
    public final int kind;
    public final StartNewChallengeActivity activity;

    public DappletItem(int kind, StartNewChallengeActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        final List running = (List) result;
        final boolean premium = ((AccountServiceImpl) Modules.getInstance(AccountService.class)).isPremium();
        final ActivityStartNewChallengeBinding binding = (ActivityStartNewChallengeBinding) activity.binding;
        binding.primaryButton.setPremiumTagVisible(!premium && running.stream().filter(c -> ((Challenge2) c).getDay(activity.startDate).isOngoing()).count() >= ChallengeDetailHost.FREE_ACTIVE_CHALLENGES);
        binding.primaryButton.setEnabled(true);
    }
}
