/*
 * Starts purchase syncing. Only when no user is signed in does it query product details for every
 * PURCHASE value and check trial eligibility, each with a new PurchaseCallback.
 */
package unnamed;

import com.bradevan.data.purchases.PURCHASE;

import java.util.Arrays;
import java.util.List;

public class PurchaseSyncStarter implements SyncTask {
    @Override
    public final void syncPurchases() {
        if(!((AccountServiceImpl) Modules.getInstance(AccountService.class)).isSignedIn()) {
            final BillingService billingService = (BillingService) Modules.getInstance(BillingService.class);
            final List<PURCHASE> purchases = Arrays.asList(PURCHASE.values());
            ((ProductDetailsRepository) billingService).queryProductDetails(purchases, new PurchaseCallback());
            ((SubscriptionStore) Modules.getInstance(SubscriptionRepository.class)).checkTrialEligibility(new PurchaseCallback());
        }
        // Runs whether or not the user is signed in: the PhotoEntryMarker instance is passed to
        // Sequence.removeString.
        final PurchaseResultNotifier notifier = (PurchaseResultNotifier) Modules.getInstance(PhotoEntryMarker.class);
        ((Sequence) Modules.getInstance(Sequence.class)).removeString(notifier);
    }
}
