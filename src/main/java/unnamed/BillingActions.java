/*
 * Fills two interface constants through static helper calls when the interface is initialized.
 * registerPurchaseActions builds a map from billing broadcast action strings to
 * BillingBroadcastAction values and then reports true.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public interface BillingActions {

    int zero = computeZero();

    static int computeZero() {
        return 0;
    }

    boolean registered = registerPurchaseActions();

    static boolean registerPurchaseActions() {
        // Maps each action string to its BillingBroadcastAction constant.
        ImmutableMap.of(
                "com.android.vending.billing.PURCHASES_UPDATED",
                BillingBroadcastAction.PURCHASES_UPDATED_ACTION,
                "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED",
                BillingBroadcastAction.LOCAL_PURCHASES_UPDATED_ACTION,
                "com.android.vending.billing.ALTERNATIVE_BILLING",
                BillingBroadcastAction.ALTERNATIVE_BILLING_ACTION);
        // ImmutableMap.of rejects duplicate keys, so two equal action strings above would throw
        // during interface initialization.
        return true;
    }
}
