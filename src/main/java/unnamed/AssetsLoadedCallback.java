package unnamed;

import java.util.Collection;

/**
 * Receives the stored assets before a sync is scheduled: with any asset stored the scheduling goes
 * on (the side effect enqueues the work), with none there is nothing to sync.
 */
public final class AssetsLoadedCallback implements ResultCallback2 {
    public final AssetSyncScheduler scheduler;
    public final ActionRunnable sideEffect;

    public AssetsLoadedCallback(AssetSyncScheduler scheduler, ActionRunnable sideEffect) {
        this.scheduler = scheduler;
        this.sideEffect = sideEffect;
    }

    @Override
    public void onResult(Object assets) {
        if (assets != null && !((Collection) assets).isEmpty()) {
            sideEffect.run();
        } else {
            AppUtils3.logTimedEvent("---> No assets stored, assets sync not scheduled");
        }
    }
}
