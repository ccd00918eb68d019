/*
 * Takes the result of an in-app purchase query and drives the next step for the restore flow. The
 * first item that CommonUtils keeps as purchased is wrapped in a CallbackHost with code 27. It is
 * then acknowledged through the instance Modules registers for PurchaseEventListener. A
 * ProcessedPurchaseCallback holding the restore handler and the outer callback gets the outcome.
 * An empty list chains into a subscription query whose listener wraps this same checker. Every
 * failure path ends in the outer callback's onError.
 */
package unnamed;

import com.android.billingclient.api.Purchase;
import com.bradevan.data.exceptions.PurchaseException;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Handles the result of an in-app purchase query. The first purchase in state
 * PURCHASED gets processed; if there is none, an error is reported. If no in-app
 * purchases exist at all, the subscriptions are queried instead.
 */
public class InAppPurchaseChecker implements ResultCallback
{

    public final RestoreAction billingSource;
    public final ResultCallback callback;

    public InAppPurchaseChecker(final RestoreAction billingSource, final ResultCallback callback)
    {
        this.billingSource = billingSource;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(@NotNull final Object result)
    {
        final List purchases = (List) result;
        if (!purchases.isEmpty())
        {
            final PremiumRestoreHandler manager = this.billingSource.handler;
            final ArrayList purchased = CommonUtils.filterPurchasedItems(purchases);
            if (!purchased.isEmpty())
            {
                // Extra purchased items are only logged and reported as an event; just index 0 is
                // acted on.
                if (purchased.size() > 1)
                {
                    AppLog.log("number of all in-app purchases - " + purchases.size());
                    AppLog.log("number of all purchased in-app purchases - " + purchased.size());
                    AppLog.logEvent("p_err_user_with_more_in_app_purchases");
                }
                final Purchase purchase = (Purchase) purchased.get(0);
                final CallbackHost action = new CallbackHost(27, purchase);
                // The registered instance is cast to BillingPurchaseManager, so any other
                // implementation fails here with ClassCastException.
                final PurchaseEventListener processor = (PurchaseEventListener) Modules.getInstance(PurchaseEventListener.class);
                final ProcessedPurchaseCallback processedCallback = new ProcessedPurchaseCallback(manager, this.callback);
                ( (BillingPurchaseManager) processor ).acknowledgePurchase(action, processedCallback);
                // Returning here keeps a successful acknowledgement from falling through to the
                // error report below.
                return;
            }
            // Purchases exist but none passed the filter, so an error with code 6 is built, logged
            // wrapped in a PurchaseException, and handed to the callback.
            final BillingResultBuilder builder = BillingResponse.newBuilder();
            builder.responseCode = 6;
            builder.debugMessage = "No in-app purchase with state PURCHASED found!";
            final BillingResponse error = builder.build();
            AppLog.logException(new PurchaseException(error));
            this.callback.onError(error);
        } else
        {
            ( (PurchaseQueryClient) Modules.getInstance(PurchaseQueryService.class) )
                    .queryPurchasesAsync("subs", new PurchaseQueryListener(this));
        }
    }

    @Override
    public final void onError(@NotNull final Object error)
    {
        // The error must be a BillingResponse; the cast throws otherwise.
        this.callback.onError((BillingResponse) error);
    }

}
