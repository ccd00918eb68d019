package unnamed;

// SKELETON
public class PurchaseFailure {
}
