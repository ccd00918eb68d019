package unnamed;

import java.util.Set;

/** A request for the store details of a set of product ids. */
public final class ProductsRequest {
    public final Set productIds;

    public ProductsRequest(Set productIds) {
        this.productIds = productIds;
    }
}
