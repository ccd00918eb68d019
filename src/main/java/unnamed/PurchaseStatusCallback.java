/*
 * Turns a purchase query response into an OrderState and hands it to the wrapped callback exactly
 * once. For a successful response with a payload, a PURCHASED state with no processed item gives
 * status 0, and any other non-null state gives status 2. Otherwise response code 1 gives DEAD, and
 * every other case, including a null state, stays UNKNOWN.
 */
package unnamed;

import java.util.List;

public class PurchaseStatusCallback implements ResultCallback2 {
    public final ResultCallback2 resultCallback;

    public PurchaseStatusCallback(PurchaseQueryClient provider, ResultCallback2 resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onResult(Object result) {
        final QueryResponse response = (QueryResponse) result;
        new SettingsHolder2(this);

        Object payload = response.payload;
        /* Response is successful and has a payload */
        OrderState status = OrderState.UNKNOWN;
        if (response.isSuccessful() && payload != null) {
            final ProductPurchase purchaseState = (ProductPurchase) payload;
            final String confirmPurchaseID = purchaseState != null ? purchaseState.getState() : null;

            if (confirmPurchaseID != null) {
                if ("PURCHASED".equals(confirmPurchaseID)) {

                    boolean processed = false;
                    // The loop sets processed if any item is processed, and it checks every item
                    // without stopping early.
                    for (ProductPurchase.Item item : (List<ProductPurchase.Item>) purchaseState.getItems()) {
                        if (item.isProcessed()) {
                            processed = true;
                        }
                    }


                    if (!processed) {
                        String subscriptionPurchaseid = purchaseState.getPurchaseId();
                        // A null or empty purchase id is stored as null; the status-2 branch below
                        // applies the same rule.
                        status = new OrderState(
                                0,
                                null,
                                0,
                                true,
                                subscriptionPurchaseid != null && !subscriptionPurchaseid.isEmpty() ? subscriptionPurchaseid : null
                        );
                        resultCallback.onResult(status);
                        return;
                    }

                }

                // Reached both for a PURCHASED order with a processed item and for any other
                // non-null state.
                String subscriptionPurchaseid = purchaseState.getPurchaseId();
                status = new OrderState(
                        2,
                        null,
                        0,
                        true,
                        subscriptionPurchaseid != null && !subscriptionPurchaseid.isEmpty() ? subscriptionPurchaseid : null
                );
            }
        } else if (1 == response.code) {
            status = OrderState.DEAD;
        }
        resultCallback.onResult(status);
    }
}
