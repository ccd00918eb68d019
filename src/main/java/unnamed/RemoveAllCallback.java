package unnamed;

import java.util.List;

/**
 * Last step of AssetFileManager.removeAll, once every file is deleted: removes the collected
 * stored records off the main thread, then runs onFinished.
 */
public final class RemoveAllCallback implements ActionRunnable {
    public final AssetFileManager owner;
    public final List records;
    public final ActionRunnable onFinished;

    public RemoveAllCallback(AssetFileManager owner, List records, ActionRunnable onFinished) {
        this.owner = owner;
        this.records = records;
        this.onFinished = onFinished;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        final AssetStore store = AssetHolder.getStore();
        BackgroundTasks.execute((Runnable) () -> store.deleteAll(records), onFinished);
    }
}
