package unnamed;

/** Module key of the purchase token store (PurchaseTokenStore). */
public interface PurchaseHandler {
}
