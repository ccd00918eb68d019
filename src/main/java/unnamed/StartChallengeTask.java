package unnamed;

import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.assets.AssetDescriptor;
import com.bradevan.data.entities.challenges.Challenge;

import java.time.LocalDate;

/**
 * Starts the challenge once the challenges of the start date are known: it is stored starting
 * that day (with its kind), and the stored challenge goes to the callback.
 */
public final class StartChallengeTask implements ResultCallback2 {
    public final EntryServiceImpl service;
    public final LocalDate startDate;
    public final Challenge challenge;
    public final AssetDescriptor assetDescriptor;
    public final ResultCallback callback;

    public StartChallengeTask(EntryServiceImpl service, LocalDate startDate, Challenge challenge,
                              AssetDescriptor assetDescriptor, ResultCallback callback) {
        this.service = service;
        this.startDate = startDate;
        this.challenge = challenge;
        this.assetDescriptor = assetDescriptor;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object runningOnDate) {
        if (assetDescriptor == null) {
            service.saveChallenge(challenge.witStartDate(startDate), callback);
            return;
        }
        // A custom challenge's own photo is stored first; its kind then keeps the stored asset.
        ((AssetFileManager) Modules.getInstance(AssetRepository.class)).saveAsset(assetDescriptor, new ResultCallback() {
            @Override
            public void onResult(Object asset) {
                service.saveChallenge(challenge.witStartDate(startDate)
                        .withKind(challenge.getKind().withAsset((Asset) asset)), callback);
            }
        });
    }
}
