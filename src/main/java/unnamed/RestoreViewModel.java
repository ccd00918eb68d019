package unnamed;

/**
 * A screen model that can restore earlier purchases.
 */
public interface RestoreViewModel {
    void restorePurchases();
}
