/*
 * Wraps a purchases error as a purchase result; two failures are equal exactly when their errors
 * are equal.
 */
package unnamed;

/** A purchase or customer-info request that ended with an error. */
public final class PurchaseFailed extends PurchaseResult {
    public final PurchasesError error;

    public PurchaseFailed(PurchasesError error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        // A null error makes equals and hashCode throw NullPointerException, so the constructor
        // must get a non-null error.
        return this == other || other instanceof PurchaseFailed && this.error.equals(((PurchaseFailed) other).error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.error + ')';
    }
}
