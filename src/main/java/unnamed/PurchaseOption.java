package unnamed;

// SKELETON
public class PurchaseOption {
}
