/*
 * Gson maps the verification server's one-time purchase answer onto these classes, and the nested
 * classes mirror the JSON nesting. The getters flatten that nesting and tolerate missing parts, so
 * callers get a null state or an empty item list when the JSON lacks them.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/** The verification server's answer about a one-time purchase token (Play's purchases.productsv2). */
public class ProductPurchase {
    public static class StateContext {
        @SerializedName("purchaseState")
        private String m_purchaseState;
    }

    public static class OfferDetails {
        @SerializedName("refundableQuantity")
        private Integer m_refundableQuantity;
    }

    public static class Item {
        @SerializedName("productId")
        private String m_productId;

        @SerializedName("productOfferDetails")
        private OfferDetails m_productOfferDetails;

        /** True when the item has nothing left to refund, that is, its refund was processed. */
        public final boolean isProcessed() {
            // A missing offer details object or a missing refundableQuantity counts as not
            // processed, and only an explicit 0 counts as processed. The null check comes before
            // the comparison because unboxing a null Integer would throw.
            return m_productOfferDetails != null && m_productOfferDetails.m_refundableQuantity != null
                    && m_productOfferDetails.m_refundableQuantity == 0;
        }
    }

    @SerializedName("orderId")
    private String m_orderId;

    @SerializedName("purchaseStateContext")
    private StateContext m_purchaseStateContext;

    @SerializedName("productLineItem")
    private List<Item> m_productLineItem;

    public final String getState() {
        // Returns null when the JSON has no purchaseStateContext or the context has no
        // purchaseState.
        return m_purchaseStateContext != null ? m_purchaseStateContext.m_purchaseState : null;
    }

    public final List<Item> getItems() {
        // An absent productLineItem gives an empty list, never null.
        return m_productLineItem != null ? m_productLineItem : Collections.emptyList();
    }

    public final String getPurchaseId() {
        return m_orderId;
    }
}
