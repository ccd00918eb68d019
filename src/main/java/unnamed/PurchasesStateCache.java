/*
 * Holds a single PurchasesState in a public mutable field, with a synchronized getter and with
 * equality, hashing and string form all derived from that one field.
 */
package unnamed;

import com.revenuecat.purchases.PurchasesState;

public final class PurchasesStateCache {

    public PurchasesState purchasesState;

    public final synchronized PurchasesState getPurchasesState() {
        return purchasesState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof PurchasesStateCache)) {
            return false;
        }

        PurchasesStateCache that = (PurchasesStateCache) o;

        // Equality and hashCode both delegate to the field, so both require it to be non-null.
        return purchasesState.equals(that.purchasesState);
    }

    @Override
    public final int hashCode() {
        return purchasesState.hashCode();
    }

    @Override
    public final String toString() {
        return "PurchasesStateCache(purchasesState=" + purchasesState + ")";
    }

}
