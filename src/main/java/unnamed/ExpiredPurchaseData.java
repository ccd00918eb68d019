package unnamed;

// SKELETON
public class ExpiredPurchaseData {
}
