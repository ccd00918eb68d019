package unnamed;

import com.bradevan.data.entities.challenges.Challenge;

import java.util.List;

/**
 * Runs when the stored challenges change after a sync (ChallengeSyncCallback): reads them again
 * and keeps them as the challenges the alarm scheduling knows.
 */
public class ChallengeEventListener implements ActionRunnable {
    public final ChallengeSyncCallback owner;

    public ChallengeEventListener(ChallengeSyncCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ((AssetDataRepository) AppDataInitializer.getDataStore()).loadByClass(Challenge.class,
                challenges -> ((ChallengeCache) Modules.getInstance(ChallengeRepository.class)).store((List) challenges));
    }
}
