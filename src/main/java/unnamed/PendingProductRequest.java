package unnamed;

import java.util.List;

/** A product query waiting for the billing client: the ids asked for and who gets the answer. */
public final class PendingProductRequest {
    public final List productIds;
    public final Object callback;

    public PendingProductRequest(List productIds, Object callback) {
        this.productIds = productIds;
        this.callback = callback;
    }
}
