package unnamed;

// SKEL
public class ProductClient {
}
