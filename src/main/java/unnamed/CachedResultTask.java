package unnamed;

import com.revenuecat.purchases.CustomerInfo;

import kotlin.jvm.internal.Lambda;

/** Hands a cached customer info to the request's callback (run on the main thread). */
public final class CachedResultTask extends Lambda<Object> implements StaticProvidable {
    public final FetchCallbackState callback;
    public final CustomerInfo customerInfo;
    public final int kind;

    public CachedResultTask(FetchCallbackState callback, CustomerInfo customerInfo, int kind) {
        super(0);
        this.callback = callback;
        this.customerInfo = customerInfo;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.callback.transform(this.customerInfo);
    }
}
