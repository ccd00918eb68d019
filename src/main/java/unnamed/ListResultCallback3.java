/*
 * Result callback that stores a received list as the creator's challenges, then runs the follow-up
 * action; the PurchaseConsumer argument is not kept.
 */
package unnamed;

import java.util.List;

public class ListResultCallback3 implements ResultCallback {
    public final ActionRunnable callback;
    public final ChallengeCreator creator;

    public ListResultCallback3(PurchaseConsumer purchaseConsumer, ChallengeCreator challengeCreator, ActionRunnable actionRunnable) {
        this.creator = challengeCreator;
        this.callback = actionRunnable;
    }

    @Override
    public final void onResult(Object obj) {
        List list = (List) obj;
        ChallengeCreator challengeCreator = this.creator;
        // Set before the action runs so that the action sees the new list.
        challengeCreator.challenges = list;
        this.callback.run();
    }
}
