package unnamed;

import org.json.JSONObject;

import java.util.List;

/**
 * One store transaction as the purchase sync sees it: the purchase token identifies it, the
 * product ids say what was bought, and the auto-renew flag is tracked between syncs.
 */
public final class ItemWrapper {
    public final String orderId;
    public final List productIds;
    /** The product ids again, under the name the sync fetcher reads. */
    public final List values;
    public final Object type;
    public final long purchaseTime;
    /** The purchase token. */
    public final String id;
    public final PurchaseStatus status;
    /** Whether the subscription renews itself; null when unknown. */
    public final Boolean enabledFlag;
    public final String signature;
    public final JSONObject originalJson;
    public final Object presentedOfferingContext;
    public final String storeUserId;
    public final PurchaseSource purchaseSource;
    public final String marketplace;
    public final Object subscriptionOptionId;
    public final Object subscriptionOptionIdForProductIds;
    public final Object replacementMode;

    public ItemWrapper(String orderId, List productIds, Object type, long purchaseTime, String purchaseToken,
                       PurchaseStatus status, Boolean isAutoRenewing, String signature, JSONObject originalJson,
                       Object presentedOfferingContext, String storeUserId, PurchaseSource purchaseSource,
                       String marketplace, Object subscriptionOptionId, Object subscriptionOptionIdForProductIds,
                       Object replacementMode) {
        this.orderId = orderId;
        this.productIds = productIds;
        this.values = productIds;
        this.type = type;
        this.purchaseTime = purchaseTime;
        this.id = purchaseToken;
        this.status = status;
        this.enabledFlag = isAutoRenewing;
        this.signature = signature;
        this.originalJson = originalJson;
        this.presentedOfferingContext = presentedOfferingContext;
        this.storeUserId = storeUserId;
        this.purchaseSource = purchaseSource;
        this.marketplace = marketplace;
        this.subscriptionOptionId = subscriptionOptionId;
        this.subscriptionOptionIdForProductIds = subscriptionOptionIdForProductIds;
        this.replacementMode = replacementMode;
    }

    @Override
    public String toString() {
        return "StoreTransaction(orderId=" + orderId + ", productIds=" + productIds + ", purchaseTime="
                + purchaseTime + ", purchaseToken=" + id + ", status=" + status + ")";
    }
}
