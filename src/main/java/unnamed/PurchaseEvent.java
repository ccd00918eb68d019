package unnamed;

// SKEL
public class PurchaseEvent {
}
