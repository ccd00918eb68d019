package unnamed;

// SKELETON
public interface PurchasesUpdatedListener {
}
