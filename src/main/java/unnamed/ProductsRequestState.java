package unnamed;

/** A products request in flight; request is the ProductsRequest it answers. */
public final class ProductsRequestState {
    public final Object request;

    public ProductsRequestState(Object request) {
        this.request = request;
    }
}
