package unnamed;

// SKEL
public class ProductsRequest {
}
