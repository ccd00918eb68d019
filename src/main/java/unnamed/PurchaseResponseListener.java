package unnamed;

/**
 * Asks the Amazon store for the user's purchase updates and keeps the request's callbacks until
 * the answer arrives (the store answers by request id).
 */
public interface PurchaseResponseListener {
    void register(PurchaseHistoryHandler message, BillingCallbackLambda lambda);
}
