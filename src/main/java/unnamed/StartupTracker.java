/*
 * Runnable that records the current time as the last entry creation time. While the stored load
 * timestamp is still -1, it also starts a full asset load. In every case it then dispatches the
 * callback owned by the remover's task through that task's store.
 */
package unnamed;

public class StartupTracker implements ActionRunnable {
    public final WeightEntryRemover remover;

    public StartupTracker(WeightEntryRemover remover) {
        this.remover = remover;
    }

    @Override public final void run() {
        // The timestamp is written before the load check, so it is stored even when no load
        // starts.
        AppPreferences.put(AppPreferences.lastEntryCreationTime, System.currentTimeMillis());
        WeightEntryRemover remover = this.remover;

        DataLoader loader = (DataLoader) ((LoadCallback) Modules.getInstance(LoadCallback.class));
        // The full load only runs while the stored value is still -1
        if (-1L == ((Long) AppPreferences.get(AppPreferences.loadTimestamp)).longValue()) {
            StoreProvider provider = (StoreProvider) Modules.getInstance(StoreProvider.class);
            ((AssetDataRepository) ((WeightStore) provider).getRepository()).loadAll(new LoadAllCallback(loader));
        }

        WeightRecordTask task = remover.owner;
        // This dispatch runs whether or not the full load was started.
        task.store.dispatch(task.callback);
    }
}
