package unnamed;

/** A query of the store's purchases of one product type ("inapp" or "subs") for the query client. */
public final class PurchaseRequest {
    public final PurchaseQueryClient queryClient;
    public final String type;

    public PurchaseRequest(PurchaseQueryClient queryClient, String type) {
        this.queryClient = queryClient;
        this.type = type;
    }
}
