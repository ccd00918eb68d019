package unnamed;

import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;

/**
 * Answer of RevenueCat to OfferingsFetcher.fetchOfferings: the current offering's id is kept as
 * REVENUECAT_OFFERING_ID (unless the debug screen overrides it), which decides the purchase flow
 * after onboarding; the fetch status is recorded either way.
 */
public final class OfferingsFetchCallback implements ReceiveOfferingsCallback {
    public final OfferingsFetcher fetcher;

    public OfferingsFetchCallback(OfferingsFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void onReceived(Offerings offerings) {
        final Offering current = offerings.getCurrent();
        if (current == null) {
            fetcher.setStatus("finished, no current offering", null);
            return;
        }
        if (!(Boolean) AppPreferences.get2(AppPreferences.revenuecatOfferingIdLocalOverride)) {
            AppPreferences.put(AppPreferences.revenuecatOfferingId, current.getIdentifier());
        }
        fetcher.setStatus("finished", current.getIdentifier());
        fetcher.syncTrialProperty();
    }

    @Override
    public void onError(PurchasesError error) {
        fetcher.setStatus("failed", error.getMessage());
    }
}
