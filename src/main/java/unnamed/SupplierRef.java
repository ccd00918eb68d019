package unnamed;

// SKELETON
public class SupplierRef {
}
