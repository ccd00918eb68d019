/*
 * Tracks pending purchase-history requests. Each request gets a RequestId from the ProductClient
 * and is stored with its handler and callback as a SerializerEntry. LinkedHashMap keeps entries in
 * registration order.
 */
package unnamed;

import com.amazon.device.iap.model.RequestId;

import java.util.LinkedHashMap;

public final class PurchaseResponseRegistry implements PurchaseResponseListener {

    public final ProductClient idGenerator;
    public final LinkedHashMap pending;

    public PurchaseResponseRegistry(ProductClient idGenerator) {
        this.idGenerator = idGenerator;
        this.pending = new LinkedHashMap();
    }

    @Override
    public void register(PurchaseHistoryHandler message, BillingCallbackLambda lambda) {
        // The id is fetched outside the lock. Only the map insert holds this object's monitor, so
        // any other access to pending needs the same monitor. An id that repeats replaces the
        // earlier entry.
        RequestId requestId = this.idGenerator.nextId();
        synchronized (this) {
            this.pending.put(requestId, new SerializerEntry(message, lambda));
        }
    }
}
