package unnamed;

import com.bradevan.data.purchases.PURCHASE;

/**
 * A purchase screen's model: the product the user picked; the screen redraws when it changes.
 */
public abstract class PurchasePresenter extends MainThreadDispatcher {
    public PURCHASE selectedPurchase = null;

    public void onSelectionChanged() {
        newToken();
    }

    /** Starts buying the product; the listener hears how it went. */
    public abstract void startPurchase(PURCHASE product, ResultListener listener);
}
