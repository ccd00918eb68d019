/*
 * Wraps one store product as a purchasable item and takes its id and its equality from that
 * product.
 */
package unnamed;

public final class Product3 implements PurchasableItem {
    public final ProductInfo2 storeProduct;

    public Product3(ProductInfo2 storeProduct) {

        this.storeProduct = storeProduct;
    }

    @Override
    public final String getId() {
        return storeProduct.id;
    }

    /**
     * Equality and hash both come only from storeProduct, so two wrappers of equal products match
     * as set or map keys. A null storeProduct makes getId and hashCode throw NullPointerException.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Product3)) {
            return false;
        }
        Product3 product = (Product3) other;
        return storeProduct.equals(product.storeProduct);
    }

    @Override
    public final int hashCode() {
        return storeProduct.hashCode();
    }

    @Override
    public final String toString() {
        return "Product(storeProduct=" + storeProduct + ")";
    }
}
