package unnamed;

// SKEL
public class ProductNotFoundInfo {
}
