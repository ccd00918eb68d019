package unnamed;

import android.util.Log;

import java.util.Date;
import java.util.Set;


/**
 * Gets the offerings (the products on sale) for the purchases SDK: logs each request's result,
 * hands errors and loaded offerings to the caller's callbacks, and keeps the offerings cache.
 */
public final class OfferingsManager {
    public Object cacheHolder;

    public OfferingsManager(Object cacheHolder) {
        this.cacheHolder = cacheHolder;
    }

    public void logRequestResult(Date requestStart, Object source, Object error, Set requestedProductIds, Set notFoundProductIds) {
        long millis = requestStart == null ? 0 : System.currentTimeMillis() - requestStart.getTime();
        if (error != null) {
            Log.w("Purchases", "Offerings request from " + source + " failed after " + millis + " ms: " + error);
        } else {
            Log.d("Purchases", "Offerings request from " + source + " took " + millis + " ms; requested "
                    + requestedProductIds + ", not found " + notFoundProductIds);
        }
    }
}
