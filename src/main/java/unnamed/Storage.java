package unnamed;

import android.content.SharedPreferences;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.common.DateProvider;
import com.revenuecat.purchases.common.caching.DeviceCache;


import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The RevenueCat device cache under the names the bundled code uses: the preferences file, the
 * key prefix of this API key, and the keys of the offerings response and of the last update of
 * the product-entitlement mapping. The cache itself is the SDK's DeviceCache.
 */
public class Storage extends DeviceCache {
    public final SharedPreferences preferences;
    /** The same preferences, under the name the clearing code reads. */
    public final SharedPreferences prefs;
    /** Every key of this API key starts with it. */
    public final String prefix;
    /** Key of the cached offerings response. */
    public final Lazy keyName;
    /** Key of the cached offerings response, as the identity code removes it. */
    public final Lazy cacheKey;
    /** Key of the cached offerings response, as the offerings fallback reads it. */
    public final Lazy offeringsKey;
    /** Key of the time the product-entitlement mapping was last stored. */
    public final Lazy mappingUpdateKey;
    public final DateProvider dateProvider;

    public Storage(SharedPreferences preferences, String apiKey, DateProvider dateProvider) {
        super(preferences, apiKey, dateProvider);
        this.preferences = preferences;
        this.prefs = preferences;
        this.dateProvider = dateProvider;
        this.prefix = "com.revenuecat.purchases." + apiKey;
        this.keyName = LazyKt.lazy(() -> this.prefix + ".offeringsResponse");
        this.cacheKey = this.keyName;
        this.offeringsKey = this.keyName;
        this.mappingUpdateKey = LazyKt.lazy(() -> this.prefix + ".productEntitlementMappingLastUpdated");
    }

    /** The cached app user id, or null. */
    public final String getCurrentId() {
        return getCachedAppUserID();
    }

    /** The cached customer info of the user, or null. */
    public final CustomerInfo getEntry(String appUserID) {
        return getCachedCustomerInfo(appUserID);
    }

    public final boolean isStale(String appUserID, boolean appInBackground) {
        return isCustomerInfoCacheStale(appUserID, appInBackground);
    }

    /** The key the customer info of the user is stored under. */
    public final String keyFor(String appUserID) {
        return customerInfoCacheKey(appUserID);
    }

    /** Drops the cached customer info of the user, so the next read goes to the network. */
    public final void removeEntry(String appUserID) {
        clearCustomerInfoCache(appUserID);
    }
}
