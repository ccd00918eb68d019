package unnamed;

import java.util.Collections;
import java.util.List;

public class SubscriptionPurchase {
    public static class LineItem {
        /**
         * Each field is filled from the JSON key named in its annotation.
         */
        @JsonField("productId")
        private String m_productId;

        @JsonField("expiryTime")
        private String m_expiryTime;

        @JsonField("autoRenewingPlan")
        private RenewingPlan m_autoRenewingPlan;

        @JsonField("offerPhase")
        private OfferPhase m_offerPhase;

        public final String getExpiryTime() {
            return m_expiryTime;
        }

        public final String getProductId() {
            return m_productId;
        }

        public final boolean isFreeTrial() {
            // True only when an offer phase exists and it carries a freeTrial object.
            return m_offerPhase != null && OfferPhase.getFreeTrial(m_offerPhase) != null;
        }

        @Override
        public final String toString() {
            // Any missing field prints as "null".
            return m_productId +
                " until " +
                m_expiryTime +
                (isFreeTrial() ? " (free trial)" : "") +
                (m_autoRenewingPlan != null ? " " + m_autoRenewingPlan : "");
        }
    }

    public static class RenewingPlan {
        @JsonField("recurringPrice")
        private Money m_recurringPrice;

        @JsonField("autoRenewEnabled")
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
        @JsonField("units")
        private long m_units;

        @JsonField("nanos")
        private int m_nanos;

        @JsonField("currencyCode")
        private String m_currencyCode;

        @Override
        public final String toString() {
            return
                ((long) (m_units * 1000000L + (m_nanos / 1000))) +
                " " +
                m_currencyCode;
        }
    }

    public static class OfferPhase {
        @JsonField("freeTrial")
        private FreeTrial m_freeTrial;

        public static FreeTrial getFreeTrial(OfferPhase me) {
            return me.m_freeTrial;
        }
    }

    public static class FreeTrial {
    }

    @JsonField("startTime")
    private String m_startTime;

    @JsonField("regionCode")
    private String m_regionCode;

    @JsonField("subscriptionState")
    private String m_subscriptionState;

    @JsonField("latestOrderId")
    private String m_latestOrderId;

    @JsonField("lineItems")
    private List<LineItem> m_lineItems;

    public final String getSubscriptionState() {
        return m_subscriptionState;
    }

    public final List<LineItem> getLineItems() {
        // Never null: a missing lineItems key yields an empty, immutable list.
        return m_lineItems != null ? m_lineItems : Collections.emptyList();
    }

    public final String getLatestOrderId() {
        return m_latestOrderId;
    }

    @Override
    public final String toString() {
        // The prefix text differs from the class name.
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
