/*
 * An immutable value of one purchase card. The constants give placeholder cards with no texts that
 * are disabled and unselected, and the six-argument constructor fixes the purchase to
 * INAPP_PREMIUM_INITIAL_OFFER.
 */
package unnamed;

import com.bradevan.data.purchases.PURCHASE;

/** One purchase card of a paywall or status screen: plan, texts, price lines and its state. */
public class DetailItem {
    /**
     * A placeholder with no purchase at all. EMPTY_SUBSCRIPTION and PLAN_PLACEHOLDER are this same
     * object, so reference comparisons between them hold.
     */
    public static final DetailItem EMPTY = new DetailItem(null, null, null, null, null, false, false);
    /**
     * Like EMPTY, but tied to the lifetime offer; LIFETIME_PLACEHOLDER refers to this same
     * instance.
     */
    public static final DetailItem EMPTY_LIFETIME = new DetailItem(PURCHASE.INAPP_PREMIUM_INITIAL_OFFER, null, null, null, null, false, false);
    public static final DetailItem EMPTY_SUBSCRIPTION = EMPTY;
    public static final DetailItem LIFETIME_PLACEHOLDER = EMPTY_LIFETIME;
    public static final DetailItem PLAN_PLACEHOLDER = EMPTY;

    public final PURCHASE purchase;
    public final String title;
    public final String description;
    public final String price;
    public final String priceDescription;
    /**
     * enabled and selected are independent flags; every placeholder sets both to false.
     */
    public final boolean enabled;
    public final boolean selected;

    /** The lifetime card: it always sells the discounted lifetime product. */
    public DetailItem(String title, String description, String price, String priceDescription, boolean enabled, boolean selected) {
        this(PURCHASE.INAPP_PREMIUM_INITIAL_OFFER, title, description, price, priceDescription, enabled, selected);
    }

    public DetailItem(PURCHASE purchase, String title, String description, String price, String priceDescription, boolean enabled, boolean selected) {
        this.purchase = purchase;
        this.title = title;
        this.description = description;
        this.price = price;
        this.priceDescription = priceDescription;
        this.enabled = enabled;
        this.selected = selected;
    }
}
