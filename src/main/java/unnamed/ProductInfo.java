/*
 * Immutable purchase description of SKU, type, order ID and payment state; EMPTY has null strings
 * and PaymentCommitment.EMPTY, so readers must handle null fields.
 */
package unnamed;

public final class ProductInfo {
    public static final ProductInfo EMPTY = new ProductInfo(null, null, null, PaymentCommitment.EMPTY);
    public final String sku;
    public final String type;
    public final String orderId;
    public final PaymentCommitment state;

    public ProductInfo(String sku, String type, String orderId, PaymentCommitment state) {
        this.sku = sku;
        this.type = type;
        this.orderId = orderId;
        this.state = state;
    }
}
