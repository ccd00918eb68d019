package unnamed;

import com.bradevan.data.purchases.PURCHASE;

import java.util.Collections;
import java.util.List;

/**
 * The product the user picked on a purchase screen; the screen redraws when it changes.
 */
public class PurchasePresenter extends MainThreadDispatcher {
    public PURCHASE selectedPurchase;

    @Override
    public List getSources() {
        return Collections.emptyList();
    }

    public void onSelectionChanged() {
        newToken();
    }
}
