package unnamed;

/**
 * A message answered on the main thread, chosen by kind. Kind 5: a customer-info request made while
 * the purchases SDK is already set to answer without a lookup; the callback is told that no
 * customer info could be had.
 */
public final class ResultMessage implements StaticProvidable {
    public final int kind;
    public final Object target;

    public ResultMessage(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                CustomerInfoCallback callback = (CustomerInfoCallback) this.target;
                callback.onError(new PurchasesError(BillingErrorCode.CustomerInfoError, "No customer info is available."));
                return UnitValue.UNIT;
            }
        }
    }
}
