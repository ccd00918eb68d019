package unnamed;

// SKELETON
public class ProductRequestManager {
}
