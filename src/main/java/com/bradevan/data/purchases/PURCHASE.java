package com.bradevan.data.purchases;

/**
 * The products the app sells on Google Play: the lifetime premium in-app purchase (full price and
 * the initial special-offer price) and the premium subscriptions. Each product id is the
 * constant's name in lower case (group, the id offers are matched by, is the same); type and
 * productType are the Play Billing product type. The yearly and monthly subscriptions start with
 * a free trial; the switching variants do not.
 */
public enum PURCHASE {
    INAPP_PREMIUM("inapp", false),
    INAPP_PREMIUM_INITIAL_OFFER("inapp", false),
    SUBSCRIPTION_YEARLY("subs", true),
    SUBSCRIPTION_MONTHLY("subs", true),
    SUBSCRIPTION_YEARLY_TO_MONTHLY("subs", false),
    SUBSCRIPTION_MONTHLY_TO_YEARLY("subs", false);

    public final String productId;
    public final String type;
    public final String productType;
    public final String group;
    public final boolean hasTrial;
    public final boolean hasFreeTrial;
    /**
     * The product (without a trial) that subscribers of the other plan switch to this plan with:
     * monthly subscribers reach the yearly plan through SUBSCRIPTION_MONTHLY_TO_YEARLY. Null for
     * the other products.
     */
    public PURCHASE replacement;

    static {
        SUBSCRIPTION_YEARLY.replacement = SUBSCRIPTION_MONTHLY_TO_YEARLY;
    }

    PURCHASE(String type, boolean hasTrial) {
        this.productId = name().toLowerCase(java.util.Locale.ROOT);
        this.type = type;
        this.productType = type;
        this.group = productId;
        this.hasTrial = hasTrial;
        this.hasFreeTrial = hasTrial;
    }

    public boolean isSubscription() {
        return "subs".equals(type);
    }

    public boolean isRecurring() {
        return isSubscription();
    }
}
