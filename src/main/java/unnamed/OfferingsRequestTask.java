/*
 * A background request task tied to an OfferingsFetcher2 owner: execute builds a path from the
 * request with build(false) and fetches it through owner.get. Both delivery methods take and
 * remove, under the owner's lock, the list of pending entries stored for key in the owner's
 * cachedOfferings map, then notify each entry after the lock is released. Because the list is
 * removed, each pending entry is notified at most once, and a later delivery for the same key
 * finds null and does nothing. Every kind value takes the same default branch.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.revenuecat.purchases.common.CustomerInfoFactory;

import kotlinx.serialization.SerializationException;

import org.json.JSONException;
import org.json.JSONObject;

public final class OfferingsRequestTask extends BaseTask {
    public final int kind;
    public final Object key;
    public final OfferingsFetcher2 owner;
    public final Object request;

    public OfferingsRequestTask(OfferingsFetcher2 owner, Object request, Object key, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.request = request;
        this.key = key;
    }

    @Override
    public final HttpResponse execute() throws IOException {
        switch (this.kind) {
            default: // kind 0, the only one built (the others are in src/main/aside)
                PathBuilder currentOfferingsRequest = (PathBuilder) this.request;
                return this.owner.get(currentOfferingsRequest.build(false));
        }
    }

    @Override
    public final void deliverError(PurchasesError purchasesError) {
        OfferingsFetcher2 fetcher = this.owner;
        switch (this.kind) {
            default: { // kind 0, the only one built (the others are in src/main/aside)
                BackgroundAwareCacheKey backgroundAwareCacheKey = (BackgroundAwareCacheKey) this.key;
                Iterable cachedOfferingsForKey;
                // The fetcher's lock guards its pending callback maps.
                synchronized (fetcher) {
                    Map cachedOfferings;
                    // Locking the same owner again is reentrant in Java, so this inner block does
                    // not wait.
                    synchronized (fetcher) {
                        cachedOfferings = fetcher.cachedOfferings;
                    }
                    // Removing the list inside the lock and iterating after it keeps the callbacks
                    // from running while the lock is held.
                    cachedOfferingsForKey = (List) cachedOfferings.remove(backgroundAwareCacheKey);
                }
                if (cachedOfferingsForKey != null) {
                    // Each waiting entry gets the error with false as the second argument.
                    for (SerializerEntry serializerEntry : (Iterable<SerializerEntry>) cachedOfferingsForKey) {
                        ((ObjectPairFunction) serializerEntry.second).combine(purchasesError, Boolean.FALSE);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void deliverResponse(HttpResponse httpResponse) {
        OfferingsFetcher2 fetcher = this.owner;
        switch (this.kind) {
            default: { // kind 0, the only one built (the others are in src/main/aside)
                BackgroundAwareCacheKey backgroundAwareCacheKey = (BackgroundAwareCacheKey) this.key;
                Iterable cachedOfferingsForKey;
                synchronized (fetcher) {
                    Map cachedOfferings;
                    synchronized (fetcher) {
                        cachedOfferings = fetcher.cachedOfferings;
                    }
                    cachedOfferingsForKey = (List) cachedOfferings.remove(backgroundAwareCacheKey);
                }
                if (cachedOfferingsForKey != null) {
                    for (SerializerEntry serializerEntry : (Iterable<SerializerEntry>) cachedOfferingsForKey) {
                        Transformer4 transformer = (Transformer4) serializerEntry.first;
                        ObjectPairFunction objectPairFunction = (ObjectPairFunction) serializerEntry.second;
                        try {
                            // toJson() may throw JSONException without declaring it.
                            if (false) {
                                throw (JSONException) null;
                            }
                            // Codes below 300 count as success, e.g. 200 or 204; a 404 reaches the
                            // error path with false as the second argument and a 503 with true.
                            if (httpResponse.responseCode < 300) {
                                DataSource dataSource = httpResponse.loadShedder ? DataSource.LOAD_SHEDDER : DataSource.MAIN;
                                // The parsed result goes to the entry's first element, and
                                // continue skips the error path below.
                                transformer.transform(CustomerInfoFactory.INSTANCE.buildCustomerInfo(httpResponse.toJson(), httpResponse.requestInfo, httpResponse.validation));
                                continue;
                            }
                            PurchasesError backendErrorToPurchasesError = NotificationHelper.backendErrorToPurchasesError(httpResponse);
                            Logger.logError(String.valueOf(backendErrorToPurchasesError));
                            // The second argument is true only for codes 500 and above.
                            objectPairFunction.combine(backendErrorToPurchasesError, Boolean.valueOf(httpResponse.responseCode >= 500));
                        } catch (JSONException e) {
                            // A body that fails to parse is reported as a mapped error with false,
                            // and the loop goes on to the next entry.
                            PurchasesError exceptionToPurchasesError = NotificationHelper.exceptionToPurchasesError(e);
                            Logger.logError(String.valueOf(exceptionToPurchasesError));
                            objectPairFunction.combine(exceptionToPurchasesError, Boolean.FALSE);
                        }
                    }
                }
                return;
            }
        }
    }
}
