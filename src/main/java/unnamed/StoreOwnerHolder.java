/*
 * Adapts a StoreOwner to ViewModelStoreOwner by casting whatever getStore returns; any other value
 * throws ClassCastException.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Exposes the store of the wrapped owner.
 */
public final class StoreOwnerHolder extends ViewFinder implements ViewModelStoreOwner {
    public final StoreOwner owner;

    public StoreOwnerHolder(StoreOwner ownerToHold) {
        this.owner = ownerToHold;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return (ViewModelStore) owner.getStore();
    }
}
