package unnamed;

import java.util.Map;

/**
 * One product of the web billing products response: its identifier, type, title and optional
 * description, the id of its default purchase option, and its purchase options by id.
 */
public final class WebBillingProduct {
    public final String identifier;
    public final String productType;
    public final String title;
    public final String description;
    public final String defaultPurchaseOptionId;
    public final Map purchaseOptions;

    /**
     * Bits of seen mark the elements read: identifier, product_type, title and purchase_options
     * (bits 0, 1, 2, 5) are required; description and default_purchase_option_id (bits 3, 4) are
     * null when absent.
     */
    public WebBillingProduct(int seen, String identifier, String productType, String title, String description, String defaultPurchaseOptionId, Map purchaseOptions) {
        if (39 != (seen & 39)) {
            SerialUtils.throwMissingFields(seen, 39, ProductDetailsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.identifier = identifier;
        this.productType = productType;
        this.title = title;
        this.description = (seen & 8) == 0 ? null : description;
        this.defaultPurchaseOptionId = (seen & 16) == 0 ? null : defaultPurchaseOptionId;
        this.purchaseOptions = purchaseOptions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebBillingProduct)) {
            return false;
        }
        WebBillingProduct product = (WebBillingProduct) other;
        return identifier.equals(product.identifier) && productType.equals(product.productType) && title.equals(product.title)
                && Objects2.areEqual(description, product.description) && Objects2.areEqual(defaultPurchaseOptionId, product.defaultPurchaseOptionId)
                && purchaseOptions.equals(product.purchaseOptions);
    }

    @Override
    public int hashCode() {
        int result = identifier.hashCode();
        result = result * 31 + productType.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + (defaultPurchaseOptionId == null ? 0 : defaultPurchaseOptionId.hashCode());
        return result * 31 + purchaseOptions.hashCode();
    }

    @Override
    public String toString() {
        return "WebBillingProductResponse(identifier=" + identifier + ", productType=" + productType + ", title=" + title + ", description=" + description
                + ", defaultPurchaseOptionId=" + defaultPurchaseOptionId + ", purchaseOptions=" + purchaseOptions + ")";
    }
}
