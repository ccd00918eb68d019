/*
 * Looks up billing product details for a list of purchases, keeping fetched ProductDetails in a
 * cache keyed by product ID. queryProductDetails starts the in-app pass through
 * queryUncachedDetails, which requests only the IDs missing from the cache by registering a
 * BillingRequest. collectCachedDetails builds a result list from the cache alone.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.ProductDetails;
import com.bradevan.data.purchases.PURCHASE;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ProductDetailsRepository extends CallbackRegistry implements BillingService {
    /**
     * Maps productId strings to ProductDetails; both query methods read it.
     */
    public final HashMap productDetailsCache = new HashMap<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final void collectCachedDetails(List purchases, ResultCallback callback) {
        ArrayList details = new ArrayList();
        Iterator iterator = purchases.iterator();
        while (iterator.hasNext()) {
            PURCHASE purchase = (PURCHASE) iterator.next();
            // Purchases without a cache entry are logged as errors and skipped, so e.g. three
            // purchases with two cached give a two-item list; a duplicated purchase adds the same
            // details twice.
            ProductDetails item = (ProductDetails) this.productDetailsCache.get(purchase.productId);
            if (item != null) {
                details.add(item);
            } else {
                AppUtils3.logErrorAndTrack("ProductDetails are not in cache after query!");
            }
        }
        AppUtils3.logTimedEvent("Query product details FINISHED with " + details.size() + " found details.");
        callback.onResult(details);
    }

    public final void queryUncachedDetails(List purchases, String str, ResultCallback callback) {
        AppUtils3.logTimedEvent(Logger3.newBuilder("Query non-cached product details STARTED for product type ", str, " and ").append(purchases.size()).append(" purchases.").toString());
        ArrayList productsById = CommonUtils.filterProductsById(str, purchases);
        ArrayList arrayList = new ArrayList();
        Iterator iterator = productsById.iterator();
        while (iterator.hasNext()) {
            PURCHASE purchase = (PURCHASE) iterator.next();
            // Only purchases whose ID is not yet cached are queried; duplicate IDs are not
            // removed, so each occurrence adds its own Product entry.
            if (!this.productDetailsCache.containsKey(purchase.productId)) {
                arrayList.add(purchase);
            }
        }
        if (!arrayList.isEmpty()) {
            ArrayList productIds = new ArrayList();
            ArrayList productIds2 = new ArrayList();
            Iterator iterator2 = arrayList.iterator();
            while (iterator2.hasNext()) {
                PURCHASE purchase2 = (PURCHASE) iterator2.next();
                com.android.billingclient.api.QueryProductDetailsParams.Product.Builder core = com.android.billingclient.api.QueryProductDetailsParams.Product.newBuilder();
                core.setProductId(purchase2.productId);
                core.setProductType(purchase2.productType);
                productIds.add(core.build());
                productIds2.add(purchase2.productId);
            }
            // The wrapper receives the Product list while the request carries the type and IDs;
            // the callback is passed to register instead of being called here.
            register(new BillingRequest("queryProductDetailsAsyncInternal", str, productIds2), callback, new EventListenerWrapper(this, productIds));
            return;
        }
        AppUtils3.logTimedEvent("Query non-cached product details FINISHED with no product details queries (all in cache)");
        // With nothing to query the callback gets null, not an empty list.
        callback.onResult(null);
    }

    public final void queryProductDetails(List purchases, ResultCallback callback) {
        AppUtils3.logTimedEvent("Query product details STARTED.");
        // The "inapp" type is queried first; the wrapper receives the full purchase list and the
        // caller's callback, and queries the "subs" type next.
        queryUncachedDetails(purchases, "inapp", new CachedDetailsCallback(this, purchases, callback));
    }
}
