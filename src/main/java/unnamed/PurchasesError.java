package unnamed;

/**
 * An error of the purchases SDK: an error code and the store's own message, if any. The value,
 * equality and parcel form are those of PurchaseResponse, which is the same error under the name
 * its parcel creator uses.
 */
public final class PurchasesError extends PurchaseResponse {
    public PurchasesError(BillingErrorCode code, String underlyingErrorMessage) {
        super(code, underlyingErrorMessage);
    }
}
