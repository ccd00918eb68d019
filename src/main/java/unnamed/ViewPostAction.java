/*
 * Listener for a purchases query. It copies the billing result's code and debug message into a
 * BillingResponse and posts a PurchaseQueryTask carrying this object, that response and the
 * purchase list to view.mainHandler. The result is therefore handled on that handler's thread
 * rather than the calling one, with tag and listener available through this object.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public class ViewPostAction implements PurchasesResponseListener {

    public final PurchaseQueryClient view;

    public final String tag;
    public final ResultCallback listener;

    public ViewPostAction(final PurchaseQueryClient view, final String tag, final ResultCallback listener) {
        this.view = view;
        this.tag = tag;
        this.listener = listener;
    }

    @Override
    public final void onQueryPurchasesResponse(final BillingResult billingResult, final List<Purchase> purchases) {
        // Only the code and the message are kept, so the BillingResult itself is not held by the
        // posted task.
        this.view.mainHandler.post((Runnable) new PurchaseQueryTask(this, new BillingResponse(billingResult.getResponseCode(), billingResult.getDebugMessage()), purchases));
    }

}
