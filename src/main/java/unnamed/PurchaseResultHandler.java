/*
 * Completes a suspended caller with the outcome of a purchases-library callback. Each kind casts
 * its input to a different result type. Kinds 0, 1, 3 and 5 resume the continuation with a value
 * through resumeIfActive. Kinds 2, 4 and the default wrap a PurchaseFailure in a
 * PurchasesException and fail it through failIfPending. Every kind returns UnitResult.
 */
package unnamed;

import com.revenuecat.purchases.PurchasesException;

import java.util.Collections;
import java.util.Map;

public final class PurchaseResultHandler extends CompositionLocalBase implements ValueTransformer {
    
    public final int resultKind;
    
    public final CancellableContinuation continuation;

    /**
     * The label is not stored; this constructor always selects kind 1.
     */
    public PurchaseResultHandler(CancellableContinuation continuation, String label) {
        super(1);
        this.resultKind = 1;
        this.continuation = continuation;
    }
    
    public PurchaseResultHandler(CancellableContinuation continuation,int kind) {
        super(1);
        this.resultKind = kind;
        this.continuation = continuation;
    }

    @Override
    public Object transform(Object p1) {
        switch(this.resultKind) {
            case 0:
                // The caller receives an unmodifiable view of the entitlements map, so it cannot
                // change the holder's map through it.
                Map activeSubscriptionOrInApps = Collections.unmodifiableMap(((EntitlementsHolder) p1).activeEntitlements);
                AppUtils.resumeIfActive(this.continuation, activeSubscriptionOrInApps);
                return UnitResult.INSTANCE;
            case 1:
                // The integer's value is not used; whatever it is, the continuation resumes with
                // UnitResult.
                Integer shouldTrackPaywallEvents = (Integer) p1;
                if(LogConfig.LOG_LEVEL.compareTo(LogSeverity.DEBUG) <= 0) {
                    LogSeverity.DEBUG.name();
                }
                AppUtils.resumeIfActive(this.continuation, UnitResult.INSTANCE);
                return UnitResult.INSTANCE;
            case 2:
                PurchaseFailure areVirtualCurrenciesSupported = (PurchaseFailure) p1;
                CancellableContinuation lazyStandardizeWordSet = this.continuation;
                // A null second argument is passed with the failure. Cases 4 and default build the
                // same exception.
                Throwable createUserMessage = new PurchasesException(areVirtualCurrenciesSupported,null);
                AppUtils.failIfPending(lazyStandardizeWordSet, createUserMessage);
                return UnitResult.INSTANCE;
            case 3:
                String wasPurchaseBlocked = (String) p1;
                AppUtils.resumeIfActive(this.continuation, wasPurchaseBlocked);
                return UnitResult.INSTANCE;
            case 4:
                PurchaseFailure shouldShowPlayStoreMessaging = (PurchaseFailure) p1;
                CancellableContinuation maybeIsAppleMessagesOptedIn = this.continuation;
                Throwable createUserMessage_old_ = new PurchasesException(shouldShowPlayStoreMessaging,null);
                AppUtils.failIfPending(maybeIsAppleMessagesOptedIn, createUserMessage_old_);
                return UnitResult.INSTANCE;
            case 5:
                // The blocked-purchase result is handed over as is, without wrapping.
                WasPurchaseBlocked purchaseBlockingFeatureFail2 = (WasPurchaseBlocked) p1;
                CancellableContinuation launchSubscriptionsBottomSheet2 = this.continuation;
                AppUtils.resumeIfActive(launchSubscriptionsBottomSheet2, purchaseBlockingFeatureFail2);
                return UnitResult.INSTANCE;
            default:
                PurchaseFailure subscribeAnonymousUser = (PurchaseFailure) p1;
                CancellableContinuation continuation = this.continuation;
                Throwable trackPaywallEvent = new PurchasesException(subscribeAnonymousUser,null);
                AppUtils.failIfPending(continuation, trackPaywallEvent);
                return UnitResult.INSTANCE;
        }
    }
}
