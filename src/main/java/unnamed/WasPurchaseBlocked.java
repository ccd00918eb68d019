package unnamed;

// SKEL
public class WasPurchaseBlocked {
}
