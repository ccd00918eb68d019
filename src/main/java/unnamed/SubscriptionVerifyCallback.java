package unnamed;

import java.time.Instant;
import java.time.format.DateTimeParseException;

/**
 * Turns the server's answer about a subscription token into a verdict. Active or in grace period
 * keeps the entitlement with no end (it renews); cancelled but not yet expired keeps it until the
 * line item's expiry, which the trial bookkeeping shows as a canceled subscription; on hold,
 * paused or pending suspends it; expired is dead, and so is a token the server does not know.
 * Errors and states it cannot read are unknown.
 */
public final class SubscriptionVerifyCallback implements ResultCallback2 {
    public final PurchaseQueryClient client;
    public final ResultCallback2 resultHandler;

    public SubscriptionVerifyCallback(PurchaseQueryClient client, ResultCallback2 resultHandler) {
        this.client = client;
        this.resultHandler = resultHandler;
    }

    @Override
    public final void onResult(Object result) {
        ServerResult response = (ServerResult) result;
        OrderState verdict;
        if (response.isSuccessful()) {
            verdict = verdictOf((SubscriptionPurchase) response.payload);
        } else if (1 == response.code) {
            verdict = OrderState.DEAD;
        } else {
            verdict = OrderState.UNKNOWN;
        }
        this.resultHandler.onResult(verdict);
    }

    public static OrderState verdictOf(SubscriptionPurchase subscription) {
        String state = subscription.getSubscriptionState();
        String order = subscription.getLatestOrderId();
        if (order != null && order.isEmpty()) {
            order = null;
        }
        // The line item that runs longest decides the product and the end of the entitlement.
        SubscriptionPurchase.LineItem latest = null;
        long until = 0L;
        for (SubscriptionPurchase.LineItem item : subscription.getLineItems()) {
            long expiry = parseTime(item.getExpiryTime());
            if (latest == null || expiry > until) {
                latest = item;
                until = expiry;
            }
        }
        String productId = latest != null ? latest.getProductId() : null;
        if (state == null) {
            return OrderState.UNKNOWN;
        }
        switch (state) {
            case "SUBSCRIPTION_STATE_ACTIVE":
            case "SUBSCRIPTION_STATE_IN_GRACE_PERIOD":
                return new OrderState(0, null, 0L, true, order);
            case "SUBSCRIPTION_STATE_CANCELED":
                return until > System.currentTimeMillis()
                        ? new OrderState(0, productId, until, true, order)
                        : new OrderState(2, null, 0L, true, order);
            case "SUBSCRIPTION_STATE_ON_HOLD":
            case "SUBSCRIPTION_STATE_PAUSED":
            case "SUBSCRIPTION_STATE_PENDING":
                return new OrderState(1, null, 0L, true, order);
            case "SUBSCRIPTION_STATE_EXPIRED":
                return new OrderState(2, null, 0L, true, order);
            default:
                return OrderState.UNKNOWN;
        }
    }

    /** An RFC 3339 time in milliseconds; a missing or unreadable one counts as 0. */
    public static long parseTime(String time) {
        if (time == null) {
            return 0L;
        }
        try {
            return Instant.parse(time).toEpochMilli();
        } catch (DateTimeParseException e) {
            return 0L;
        }
    }
}
