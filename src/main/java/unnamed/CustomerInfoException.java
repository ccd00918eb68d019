package unnamed;

/** The error reported when customer info was asked for from the cache only and none is cached. */
public final class CustomerInfoException extends PurchaseResponse {
    public CustomerInfoException(BillingErrorCode code, String message) {
        super(code, message);
    }
}
