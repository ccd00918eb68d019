package unnamed;

// SKEL
public class LocalPurchaseCache {
}
