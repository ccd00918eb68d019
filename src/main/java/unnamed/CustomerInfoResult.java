/*
 * Value pairing a CustomerInfoOutcome with an optional flag for unsynced purchases; equality and
 * hashing cover both fields, and a null flag is distinct from false.
 */
package unnamed;

public final class CustomerInfoResult {
    public final Boolean hadUnsyncedPurchasesBefore;
    public final CustomerInfoOutcome result;

    public CustomerInfoResult(CustomerInfoOutcome outcome, Boolean bool) {
        this.result = outcome;
        this.hadUnsyncedPurchasesBefore = bool;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerInfoResult)) {
            return false;
        }
        CustomerInfoResult customerInfoResult = (CustomerInfoResult) obj;
        if (!Objects2.areEqual(this.result, customerInfoResult.result)) {
            return false;
        }
        if (!Objects2.areEqual(this.hadUnsyncedPurchasesBefore, customerInfoResult.hadUnsyncedPurchasesBefore)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Outcome hash times 31 plus the flag's hash, where a null flag adds 0; for example,
        // Boolean.TRUE adds 1231.
        int iHashCode = this.result.hashCode() * 31;
        Boolean bool = this.hadUnsyncedPurchasesBefore;
        return iHashCode + (bool == null ? 0 : bool.hashCode());
    }

    @Override
    public final String toString() {
        return "CustomerInfoDataResult(result=" + this.result + ", hadUnsyncedPurchasesBefore=" + this.hadUnsyncedPurchasesBefore + ")";
    }

    /**
     * Leaves the flag null, so this result equals one built with a null flag but not one built
     * with false.
     */
    public CustomerInfoResult(CustomerInfoOutcome outcome) {
        this.result = outcome;
        this.hadUnsyncedPurchasesBefore = null;
    }
}
