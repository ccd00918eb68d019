/*
 * Gson fills these classes from a subscription purchase JSON object by the SerializedName keys.
 * The top level holds the state, start time, region, latest order id and line items. Each line
 * item holds a product, an expiry, an optional auto-renewing plan with a price, and an optional
 * offer phase. The toString methods build readable one-line summaries from the nested parts.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class SubscriptionPurchase {
    public static class LineItem {
        @SerializedName("productId")
        private String m_productId;

        @SerializedName("expiryTime")
        private String m_expiryTime;

        @SerializedName("autoRenewingPlan")
        private RenewingPlan m_autoRenewingPlan;

        @SerializedName("offerPhase")
        private OfferPhase m_offerPhase;

        public final String getExpiryTime() {
            return m_expiryTime;
        }

        public final String getProductId() {
            return m_productId;
        }

        /**
         * True only when both the offer phase and its freeTrial object are present in the JSON;
         * FreeTrial has no fields, so its presence alone carries the meaning.
         */
        public final boolean isFreeTrial() {
            return m_offerPhase != null && OfferPhase.getFreeTrial(m_offerPhase) != null;
        }

        @Override
        public final String toString() {
            return m_productId +
                " until " +
                m_expiryTime +
                (isFreeTrial() ? " (free trial)" : "") +
                (m_autoRenewingPlan != null ? " " + m_autoRenewingPlan : "");
        }
    }

    public static class RenewingPlan {
        @SerializedName("recurringPrice")
        private Money m_recurringPrice;

        @SerializedName("autoRenewEnabled")
        private Boolean m_autoRenewEnabled;

        @Override
        public final String toString() {
            return
                "autoRenew=" +
                m_autoRenewEnabled +
                " price=" +
                m_recurringPrice;
        }
    }

    public static class Money {
        @SerializedName("units")
        private long m_units;

        @SerializedName("nanos")
        private int m_nanos;

        @SerializedName("currencyCode")
        private String m_currencyCode;

        @Override
        public final String toString() {
            // Prints the amount in millionths of a unit: units 4 and nanos 990000000 give 4000000
            // + 990000 = 4990000, followed by the currency code.
            return
                ((long) (m_units * 1000000L + (m_nanos / 1000))) +
                " " +
                m_currencyCode;
        }
    }

    public static class OfferPhase {
        @SerializedName("freeTrial")
        private FreeTrial m_freeTrial;

        /**
         * Static reader for the private freeTrial field; me must not be null, which is why
         * isFreeTrial checks it first.
         */
        public static FreeTrial getFreeTrial(OfferPhase me) {
            return me.m_freeTrial;
        }
    }

    public static class FreeTrial {
    }

    @SerializedName("startTime")
    private String m_startTime;

    @SerializedName("regionCode")
    private String m_regionCode;

    @SerializedName("subscriptionState")
    private String m_subscriptionState;

    @SerializedName("latestOrderId")
    private String m_latestOrderId;

    @SerializedName("lineItems")
    private List<LineItem> m_lineItems;

    public final String getSubscriptionState() {
        return m_subscriptionState;
    }

    public final List<LineItem> getLineItems() {
        // An absent lineItems key yields an empty list, so callers and toString can iterate
        // without a null check.
        return m_lineItems != null ? m_lineItems : Collections.emptyList();
    }

    public final String getLatestOrderId() {
        return m_latestOrderId;
    }

    @Override
    public final String toString() {
        return "SubscriptionPurchaseV2{" +
            m_subscriptionState +
            " since " +
            m_startTime +
            " in " +
            m_regionCode +
            " " +
            getLineItems() +
            "}";
    }
}
