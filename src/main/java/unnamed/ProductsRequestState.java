package unnamed;

// SKEL
public class ProductsRequestState {
}
