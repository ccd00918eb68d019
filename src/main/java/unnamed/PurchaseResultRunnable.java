/*
 * When run, delivers a stored billing result to the error callback of the listener's owner.
 */
package unnamed;

import com.bradevan.data.exceptions.PurchaseException;

public class PurchaseResultRunnable implements Runnable {
    public final SessionEventListener owner;
    public final BillingResponse result;

    public PurchaseResultRunnable(SessionEventListener sessionEventListener, BillingResponse priceParams) {
        this.owner = sessionEventListener;
        this.result = priceParams;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BillingResponse result = this.result;
        // Code 0 takes the success path with a null value; any other code is recorded as a
        // PurchaseException and then passed to onFailure.
        if (result.code == 0) {
            this.owner.owner.errorCallback.onSuccess(null);
            return;
        }
        AppUtils3.recordException(new PurchaseException(result));
        this.owner.owner.errorCallback.onFailure(result);
    }
}
