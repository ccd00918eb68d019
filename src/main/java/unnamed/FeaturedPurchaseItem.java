package unnamed;

import com.bradevan.data.purchases.PURCHASE;

/** The highlighted card of the default paywall (the yearly plan). */
public final class FeaturedPurchaseItem {
    public static final FeaturedPurchaseItem EMPTY = new FeaturedPurchaseItem();

    public PURCHASE purchase;
    public String title;
    /** Trial badge, null when no trial is offered. */
    public String badge;
    public String price;
    public String monthlyPrice;
    public String upgradePrice;
    public boolean available;
    public boolean selected;
}
