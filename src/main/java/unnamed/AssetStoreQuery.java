/*
 * Runs one fixed AssetStore query about a single asset as a Callable for a background executor.
 * The store, asset and kind are fixed when it is built.
 */
package unnamed;

import com.bradevan.data.entities.assets.Asset;

import java.util.concurrent.Callable;

/** Background query of AssetStore about one asset. Kind 0: its stored record (or null). */
public final class AssetStoreQuery implements Callable<Object> {
    public final AssetStore store;
    public final Asset asset;
    public final int kind;

    public AssetStoreQuery(AssetStore store, Asset asset, int kind) {
        this.store = store;
        this.asset = asset;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            // Kind 0 matches by id and returns the stored record, or null when there is none.
            case 0:
                return store.findStored(asset);
            default:
                // Any other kind fails when the task runs.
                throw new IllegalStateException("Unknown asset query " + kind);
        }
    }
}
