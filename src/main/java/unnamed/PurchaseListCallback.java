package unnamed;

// SKEL
public class PurchaseListCallback {
}
