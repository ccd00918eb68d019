package unnamed;

import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeKind;

/**
 * The challenge's new photo was stored as an asset: the challenge's kind gets it (in place of the
 * old one) and is saved; then the callback runs.
 */
public final class ChallengeAssetSavedCallback implements ResultCallback {
    public final EntryServiceImpl service;
    public final ChallengeKind kind;
    public final Challenge challenge;
    public final Asset oldAsset;
    public final ResultCallback2 callback;

    public ChallengeAssetSavedCallback(EntryServiceImpl service, ChallengeKind kind, Challenge challenge, Asset oldAsset,
                                       ResultCallback2 callback) {
        this.service = service;
        this.kind = kind;
        this.challenge = challenge;
        this.oldAsset = oldAsset;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object savedAsset) {
        service.updateChallenge(challenge.withKind(kind.withAsset((Asset) savedAsset)), new ResultCallback() {
            @Override
            public void onResult(Object updated) {
                callback.onResult(updated);
            }
        });
    }

    /** The photo could not be stored: the challenge stays as it was. */
    @Override
    public final void onError(Object error) {
        callback.onResult(null);
    }
}
