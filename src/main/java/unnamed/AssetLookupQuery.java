/*
 * Runs one fixed AssetStore lookup as a Callable, so it can be handed to a background executor.
 * The fields are set once at construction, and call only reads them.
 */
package unnamed;

import com.bradevan.data.entities.assets.AssetType;

import java.util.concurrent.Callable;

/** Background query of AssetStore by type and checksum. Kind 2: the stored record, or null. */
public final class AssetLookupQuery implements Callable<Object> {
    public final AssetStore store;
    public final AssetType type;
    public final String checksum;
    public final int kind;

    public AssetLookupQuery(AssetStore store, AssetType type, String checksum, int kind) {
        this.store = store;
        this.type = type;
        this.checksum = checksum;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Only kind 2 is handled; it returns the matching record or null.
        switch (kind) {
            case 2:
                return store.findByChecksum(type, checksum);
            default:
                // A wrong kind fails only when the task runs, not when it is built.
                throw new IllegalStateException("Unknown asset lookup " + kind);
        }
    }
}
