/*
 * Presenter for the purchase offer screen. It loads purchases through the restore-purchases base
 * class, using an initial-offer listener, and lists the products to show, including whichever
 * purchase the current offering has selected.
 */
package unnamed;

import android.content.Context;

import com.bradevan.data.purchases.PURCHASE;

import java.util.Arrays;
import java.util.List;

public class PurchaseOfferPresenter extends RestorePurchasesViewModel implements PurchaseOfferModel {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void loadPurchases(Context context, Navigator navigator) {
        super.loadPurchases(context, new InitialOfferListener(this, navigator));
    }

    public final PURCHASE getCurrentPurchase() {
        return OfferingsFetcher.currentOffering().selected;
    }

    @Override
    public final List getSources() {
        // This presenter declares no data sources.
        return Arrays.asList(new Object[0]);
    }

    @Override
    public final List getProducts() {
        // The order is fixed; the middle item is read from the current offering on each call.
        return Arrays.asList(PURCHASE.SUBSCRIPTION_YEARLY,
                PURCHASE.SUBSCRIPTION_YEARLY_TO_MONTHLY,
                getCurrentPurchase(),
                PURCHASE.INAPP_PREMIUM_INITIAL_OFFER,
                PURCHASE.INAPP_PREMIUM);
    }
}
