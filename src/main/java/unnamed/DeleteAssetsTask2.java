/*
 * A runnable step that reports "Deleting assets" to the listener, then asks the database manager
 * to execute over Asset records with a single follow-up action. The constructor only stores its
 * arguments. AssetsDeletedAction is built with this instance, so owner, first, second, listener
 * and callback stay reachable to it after the deletion call.
 */
package unnamed;

import com.bradevan.data.entities.assets.Asset;

public class DeleteAssetsTask2 implements ActionRunnable {

    public final ActionRunnable callback;
    public final int first;
    public final int second;
    public final ResultCallback2 listener;
    public final AppDataInitializer owner;

    public DeleteAssetsTask2(AppDataInitializer owner, ResultCallback2 listener, int first, int second, ActionRunnable callback) {
        this.owner = owner;
        this.listener = listener;
        this.first = first;
        this.second = second;
        this.callback = callback;
    }

    @Override
    public final void run() {
        listener.onResult("Deleting assets");
        AssetsDeletedAction onDeleted = new AssetsDeletedAction(this);
        WeightRepository repository = (WeightRepository) Modules.getInstance(WeightRepository.class);
        ActionRunnable[] actions = {onDeleted};
        ((DatabaseManager) repository).execute(Asset.class, actions);
    }
}
