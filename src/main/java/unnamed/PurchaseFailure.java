package unnamed;

/** Marker of a purchase error. */
public interface PurchaseFailure {
}
