package unnamed;

import android.content.Context;

import com.bradevan.data.purchases.PURCHASE;

import java.util.Arrays;

/**
 * Loads the current offering's purchase together with the yearly subscription. Any error yields
 * empty options.
 */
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

    @Override
    public final void onValue(final Object o) {
        final Boolean b = (Boolean) o;
        final PurchaseFlow viewModel = this.viewModel;
        ((OfferingServiceImpl) (OfferingService) Modules.getInstance(OfferingService.class)).getClass();
        PURCHASE purchase = OfferingServiceImpl.currentOffering().details.purchase;
        // An offering with no purchase falls back to the monthly-to-yearly subscription.
        if (purchase == null) {
            purchase = PURCHASE.SUBSCRIPTION_MONTHLY_TO_YEARLY;
        }
        final PURCHASE[] values = {purchase, PURCHASE.SUBSCRIPTION_YEARLY};
        viewModel.loadProducts(Arrays.asList(values), new PurchaseOptionsCallback(this, b));
    }

    @Override
    public final void onError(final Object o) {
        // The failure details are not passed on. The callback only receives EMPTY.
        final BillingFailure failure = (BillingFailure) o;
        this.callback.onResult(PurchaseOptions.EMPTY);
    }
}
