/*
 * Reports "Deleting assets" through the owner's callback, then asks the repository to run a
 * DeleteAssetsCallback built around this task against the Asset entity.
 */
package unnamed;

import com.bradevan.data.entities.assets.Asset;

public class DeleteAssetsTask implements ActionRunnable {

    public final AssetDeletionOwner owner;

    public DeleteAssetsTask(AssetDeletionOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AssetDeletionOwner owner = this.owner;
        owner.callback.onResult("Deleting assets");

        DeleteAssetsCallback callback = new DeleteAssetsCallback(this);
        // The Repository registered with ServiceLocator must be a WeightRepository, or the cast
        // throws.
        Repository repository = (Repository) ServiceLocator.get(Repository.class);
        ((WeightRepository) repository).execute(Asset.class, new ActionRunnable[]{callback});
    }
}
