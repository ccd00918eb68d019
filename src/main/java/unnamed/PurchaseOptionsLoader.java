/*
 * Callback that, on success, asks the purchase flow to load two products and passes the Boolean
 * result along to PurchaseOptionsCallback. On error it reports SaleOffer.EMPTY to the stored
 * callback instead.
 */
package unnamed;

import android.content.Context;

import com.bradevan.data.purchases.PURCHASE;

import java.util.Arrays;

public class PurchaseOptionsLoader implements ResultCallback {
    public final PurchaseFlow viewModel;
    public final Context context;
    public final ResultCallback2 callback;

    public PurchaseOptionsLoader(
            final PurchaseFlow viewModel,
            final Context context,
            final ResultCallback2 callback) {
        this.viewModel = viewModel;
        this.context = context;
        this.callback = callback;
    }

    /**
     * The result must be a Boolean, or the cast fails.
     */
    @Override
    public final void onResult(final Object o) {
        final Boolean b = (Boolean) o;
        final PurchaseFlow viewModel = this.viewModel;
        // The current offering's yearly plan without a trial; an offering without one falls back
        // to the monthly-to-yearly subscription.
        PURCHASE purchase = OfferingsFetcher.currentOffering().selected.replacement;
        if (purchase == null) {
            purchase = PURCHASE.SUBSCRIPTION_MONTHLY_TO_YEARLY;
        }
        // The replacement plan comes first and the yearly subscription second.
        final PURCHASE[] values = {purchase, PURCHASE.SUBSCRIPTION_YEARLY};
        viewModel.loadProducts(Arrays.asList(values), new PurchaseOptionsCallback(this, b));
    }

    @Override
    public final void onError(final Object o) {
        this.callback.onResult(SaleOffer.EMPTY);
    }
}
