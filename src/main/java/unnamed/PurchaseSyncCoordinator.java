package unnamed;

// SKEL
public class PurchaseSyncCoordinator {
}
