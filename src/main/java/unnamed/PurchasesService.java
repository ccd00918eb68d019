package unnamed;

/** Module key of the purchase entry points (bound to PurchasesServiceImpl). */
public interface PurchasesService extends Product2 {
}
