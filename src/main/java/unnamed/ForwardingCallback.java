/*
 * Relays a trial-eligibility lookup to a delegate. On success it stores whether the result is
 * Boolean TRUE and reports null onward; on error it forwards the BillingResponse's code.
 */
package unnamed;

public class ForwardingCallback implements ResultCallback {
    public final ResultCallback delegate;
    public final RestorePurchasesViewModel owner;

    public ForwardingCallback(RestorePurchasesViewModel restorePurchasesViewModel, ResultCallback resultCallback) {
        this.owner = restorePurchasesViewModel;
        this.delegate = resultCallback;
    }

    @Override
    public final void onResultReceived(Object obj) {
        // A null or non-TRUE result becomes FALSE, never null.
        this.owner.trialEligible = Boolean.valueOf(Boolean.TRUE.equals((Boolean) obj));
        this.delegate.onResultReceived(null);
    }

    @Override
    public final void onErrorReceived(Object obj) {
        this.delegate.onErrorReceived(((BillingResponse) obj).responseCode);
    }
}
