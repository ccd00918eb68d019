package unnamed;

/** Marker of the objects that carry out purchase operations (acknowledge, consume) for the app. */
public interface PurchaseEventListener {
}
