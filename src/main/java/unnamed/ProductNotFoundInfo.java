package unnamed;

/** A product the store could not return details for, with the store's reason code. */
public final class ProductNotFoundInfo {
    public final String productId;
    public final String productType;
    /** 0 unknown, 2 invalid product id format, 3 product not found, 4 no eligible offer. */
    public final int statusCode;
    public final String serializedDocId;

    public ProductNotFoundInfo(String productId, String productType, int statusCode, String serializedDocId) {
        this.productId = productId;
        this.productType = productType;
        this.statusCode = statusCode;
        this.serializedDocId = serializedDocId;
    }
}
