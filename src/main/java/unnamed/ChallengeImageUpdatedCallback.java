/*
 * When run, hands the updated challenge to the callback on whatever thread runs it.
 */
package unnamed;

import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.challenges.Challenge;

/** The challenge now shows a built-in picture: the callback hears about the updated challenge. */
public final class ChallengeImageUpdatedCallback implements ActionRunnable {
    public final EntryServiceImpl service;
    public final Asset oldAsset;
    public final ResultCallback2 callback;
    public final Challenge updated;

    public ChallengeImageUpdatedCallback(EntryServiceImpl service, Asset oldAsset, ResultCallback2 callback, Challenge updated) {
        this.service = service;
        this.oldAsset = oldAsset;
        this.callback = callback;
        this.updated = updated;
    }

    @Override
    public final void run() {
        // Only updated is passed on; service and oldAsset are held by the object but not read
        // here.
        callback.onResult(updated);
    }
}
