/*
 * Turns a purchase list into a subscription label and hands it to the wrapped callback.
 */
package unnamed;

import java.util.List;

/** Reports the kind of subscription of the user's purchases ("Free" with none). */
public final class SubscriptionTypeCallback implements ResultCallback {
    public final SubscriptionInfoImpl info;
    public final ResultCallback callback;

    public SubscriptionTypeCallback(SubscriptionInfoImpl info, ResultCallback callback) {
        this.info = info;
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        List purchases = (List) result;
        // A null or empty list answers "Free" without reading any element.
        if (purchases == null || purchases.isEmpty()) {
            this.callback.onResult("Free");
            return;
        }
        Object first = purchases.get(0);
        // Only the first purchase counts: a String id goes through typeOf, so "pro_monthly" gives
        // "Monthly"; any other object goes through String.valueOf.
        this.callback.onResult(first instanceof String ? this.info.typeOf((String) first) : String.valueOf(first));
    }
}
