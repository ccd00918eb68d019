/*
 * Turns a subscription lookup result into a SubscriptionState and reports it to the wrapped
 * ResultCallback. It reports success only when the lookup succeeded, returned a subscription and
 * that subscription maps to a state at the current time. Otherwise it reports failure through a
 * billing result built from the lookup.
 */
package unnamed;

public class SubscriptionStateCallback2 implements ResultCallback2 {

    public final ResultCallback callback;

    public SubscriptionStateCallback2(EmptyMarkerImpl pricingPlanCallback, ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(Object response) {
        SubscriptionState subscriptionState = null;

        OperationResult result = (OperationResult) response;
        // The value is read before success is checked, but mapping is attempted only for a
        // successful result.
        final SubscriptionPurchase subscription = (SubscriptionPurchase) result.value;
        if (subscription != null && result.isSuccessful()) {
            subscriptionState =
                    SubscriptionStatusMapper.mapSubscriptionState(subscription, System.currentTimeMillis());
        }

        if (subscription == null || subscriptionState == null) {
            // A successful lookup that still gives no state is recorded as an exception, because
            // the failure comes from mapping rather than from the lookup.
            if (result.isSuccessful()) {
                AppLogger.recordException(
                        new IllegalStateException("Subscription state could not be mapped - " + subscription));
            }
            AppLogger.logErrorAndTrack("Calculate subscription state FINISHED with error - " + result);
            // Example: an unsuccessful result with code 3 becomes response code 2 and keeps the
            // result's own message. A successful result whose mapping failed, with any code other
            // than 3, becomes code 6 with the mapping message.
            int responseCode = result.code == 3 ? 2 : 6;
            String debugMessage = result.isSuccessful() ? "Subscription state could not be mapped - " + result.value : result.message;
            BillingResultBuilder billingResult = BillingResponse.newBuilder();
            billingResult.responseCode = responseCode;
            billingResult.debugMessage = debugMessage;
            callback.onFailure(billingResult.build());
        } else {
            AppLogger.logError("Subscription: " + subscription);
            AppLogger.logError("State: " + subscriptionState);
            AppLogger.logTimedEvent("Calculate subscription state FINISHED with state " + subscriptionState.state + ", " + subscriptionState.subState);
            callback.onSuccess(subscriptionState);
        }
    }
}
