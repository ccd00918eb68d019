package unnamed;

import java.util.List;

/** After the missing photos were counted: downloads them when there are any. */
public final class MissingPhotosCallback implements ResultCallback2 {
    public final AssetSyncScheduler scheduler;

    public MissingPhotosCallback(AssetSyncScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void onResult(Object result) {
        if (!((List) result).isEmpty()) {
            SyncOptions options = new SyncOptions(1);
            options.download = true;
            scheduler.scheduleSync(options);
        }
    }
}
