package unnamed;

/**
 * Exposes the store of the wrapped owner.
 */
public final class StoreOwnerHolder extends ViewFinder {
    public final StoreOwner owner;

    public StoreOwnerHolder(StoreOwner ownerToHold) {
        this.owner = ownerToHold;
    }

    /**
     * Reads the owner's store on each call instead of keeping a copy.
     */
    @Override
    public final FloatRect getViewModelStore() {
        return owner.getStore();
    }
}
