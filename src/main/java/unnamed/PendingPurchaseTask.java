package unnamed;

// SKEL
public class PendingPurchaseTask {
}
