/*
 * A purchase view model. loadPurchases wraps the navigator in a PurchaseCallbackWrapper before
 * delegating to the parent. getProducts returns a fixed five-item list: yearly, yearly-to-monthly,
 * the current offering's selected purchase, the premium initial offer, and premium. getSources
 * supplies the SettingsService instance.
 */
package unnamed;

import android.content.Context;

import com.bradevan.data.purchases.PURCHASE;

import java.util.Arrays;
import java.util.List;

public class PurchaseProvider extends RestorePurchasesViewModel implements ReadableSource {

    public static final int INDEX = 0;

    public final void loadPurchases(Context context, Navigator navigator) {
        super.loadPurchases(context, new PurchaseCallbackWrapper(this, navigator));
    }

    public final PURCHASE getCurrentPurchase() {
        return OfferingsFetcher.currentOffering().selected;
    }

    @Override
    public List getSources() {
        // A one-element list holding the SettingsService instance from Modules.
        return Arrays.asList(new Object[]{Modules.getInstance(SettingsService.class)});
    }

    @Override
    public List getProducts() {
        PURCHASE[] purchases = new PURCHASE[5];
        PURCHASE currentPurchase = this.getCurrentPurchase();
        PURCHASE initialOffer = PURCHASE.INAPP_PREMIUM_INITIAL_OFFER;
        PURCHASE premium = PURCHASE.INAPP_PREMIUM;
        purchases[0] = PURCHASE.SUBSCRIPTION_YEARLY;
        purchases[1] = PURCHASE.SUBSCRIPTION_YEARLY_TO_MONTHLY;
        // Slot 2 reflects whichever offering is current at call time, so it can repeat another
        // slot. Arrays.asList returns a fixed-size list.
        purchases[2] = currentPurchase;
        purchases[3] = initialOffer;
        purchases[4] = premium;
        return Arrays.asList(purchases);
    }
}
