package unnamed;

import java.util.List;

/**
 * After a restore's photo download: the photos still without their file are counted for the
 * missing-photos dialog of the next screen.
 */
public final class MissingPhotosCallback implements ResultCallback2 {
    public final AssetSyncScheduler scheduler;

    public MissingPhotosCallback(AssetSyncScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void onResult(Object result) {
        if (!((List) result).isEmpty()) {
            AppPreferences.put(AppPreferences.missingPhotosDialogNumber, ((List) result).size());
        }
    }
}
