/*
 * A Runnable that, when run, applies startDate to the challenge through witStartDate and hands the
 * result with the callback to the host's saveChallenge, which does the storing; assetDescriptor is
 * only held here.
 */
package unnamed;

import com.bradevan.data.entities.assets.AssetDescriptor;
import com.bradevan.data.entities.challenges.Challenge;

import java.time.LocalDate;

/** Stores a new challenge starting on the given day; the stored challenge goes to the callback. */
public final class CreateChallengeTask implements Runnable {
    public final ChallengeDetailHost host;
    public final LocalDate startDate;
    public final Challenge challenge;
    public final AssetDescriptor assetDescriptor;
    public final Object callback;

    public CreateChallengeTask(ChallengeDetailHost host, LocalDate startDate, Challenge challenge,
                               AssetDescriptor assetDescriptor, Object callback) {
        this.host = host;
        this.startDate = startDate;
        this.challenge = challenge;
        this.assetDescriptor = assetDescriptor;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The start date is applied only when the task runs, not in the constructor, so
        // constructing the task stores nothing.
        host.saveChallenge(challenge.witStartDate(startDate), callback);
    }
}
