package unnamed;

/** Told about purchases. */
public interface PurchaseListener4 {
}
