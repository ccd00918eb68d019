/*
 * Maps a store subscription record to a SubscriptionState. It returns null when the state is
 * missing or unknown, or when it gives nothing to report. Only the first line item is consulted:
 * its free-trial flag splits the active case, and its expiry time and product ID decide the
 * canceled case against the caller's current time.
 */
package unnamed;

import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.List;

public abstract class SubscriptionStatusMapper {

    public static SubscriptionState mapSubscriptionState(
            SubscriptionPurchase purchase,
            long nowMillis
    ) {
        String googleState = purchase != null ? purchase.getSubscriptionState() : null;
        SubscriptionPurchase.LineItem lineItem = null;
        if (purchase != null) {
            // A non-null purchase must return a non-null list here, or isEmpty throws.
            List items = purchase.getLineItems();
            if (!items.isEmpty()) {
                lineItem = (SubscriptionPurchase.LineItem) items.get(0);
            }
        }

        if (googleState == null) return null;

        switch (googleState) {
            case "SUBSCRIPTION_STATE_ACTIVE":
                if (lineItem != null && lineItem.isFreeTrial()) {
                    return new SubscriptionState(0, 4);
                }
                return new SubscriptionState(0, 6);

            case "SUBSCRIPTION_STATE_IN_GRACE_PERIOD":
                return new SubscriptionState(0, 5);

            // With an expiry of 5000 ms and a now of 4000 ms, the result carries the expiry and
            // product ID; with a now of 6000 ms, it becomes (1, 0).
            case "SUBSCRIPTION_STATE_CANCELED": {
                if (lineItem != null && lineItem.getProductId() != null) {
                    String expiry = lineItem.getExpiryTime();
                    long expiryMillis = 0;
                    // A missing or unparseable expiry leaves 0, which yields null whenever
                    // nowMillis is zero or more.
                    if (expiry != null) {
                        try {
                            expiryMillis = Instant.parse(expiry).toEpochMilli();
                        } catch (DateTimeParseException ignored) {
                        }
                    }
                    if (expiryMillis > nowMillis) {
                        String productId = lineItem.getProductId();
                        return new SubscriptionState(
                                0,
                                8,
                                expiryMillis,
                                productId
                        );
                    }
                    if (expiryMillis > 0) {
                        return new SubscriptionState(1, 0);
                    }
                }
                return null;
            }

            case "SUBSCRIPTION_STATE_ON_HOLD":
                return new SubscriptionState(1, 1);

            case "SUBSCRIPTION_STATE_PAUSED":
                return new SubscriptionState(1, 2);

            case "SUBSCRIPTION_STATE_EXPIRED":
                return new SubscriptionState(1, 0);

            case "SUBSCRIPTION_STATE_PENDING":
                return new SubscriptionState(1, 0);

            case "SUBSCRIPTION_STATE_PENDING_PURCHASE_CANCELED":
                return new SubscriptionState(1, 0);

            // Unrecognised state strings give null rather than an error.
            default:
                return null;
        }
    }
}
