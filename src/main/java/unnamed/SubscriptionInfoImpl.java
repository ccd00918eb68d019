package unnamed;

/** The subscription info: what kind of subscription a product id is. */
public final class SubscriptionInfoImpl implements SubscriptionInfo {
    /** "Yearly", "Monthly", "Lifetime" or the product id itself, from the product id's wording. */
    public String typeOf(String productId) {
        String id = productId.toLowerCase(java.util.Locale.ROOT);
        if (id.contains("year") || id.contains("annual")) {
            return "Yearly";
        }
        if (id.contains("month")) {
            return "Monthly";
        }
        if (id.contains("life")) {
            return "Lifetime";
        }
        return productId;
    }
}
