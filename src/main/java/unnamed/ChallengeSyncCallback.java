/*
 * Takes a list result, puts it into the challenge cache resolved from Modules for
 * ChallengeRepository, and only then registers a ChallengeEventListener wrapping this callback for
 * Challenge updates on the app data store.
 */
package unnamed;

import com.bradevan.data.entities.challenges.Challenge;

import java.util.List;

public class ChallengeSyncCallback implements ResultCallback2 {
    public final ActionRunnable listener;
    public final AppDataInitializer owner;

    public ChallengeSyncCallback(AppDataInitializer appDataInitializer, ActionRunnable aw) {
        this.owner = appDataInitializer;
        this.listener = aw;
    }

    @Override
    public final void onResult(Object obj) {
        List list = (List) obj;
        // Dereferences owner, so a null owner fails here before anything is stored.
        this.owner.getClass();
        ((ChallengeCache) Modules.getInstance(ChallengeRepository.class)).store(list);

        ((AssetDataRepository) AppDataInitializer.getDataStore()).listenForClass(Challenge.class, new ActionRunnable[]{new ChallengeEventListener(this)});
    }
}
