/*
 * Handles the result of a subscription purchase query during a premium restore. A non-empty list
 * is filtered to purchased items and sorted, and the first item is acknowledged, with
 * SubscriptionStateCallback receiving the outcome. If no item is purchased, the callback fails
 * with response code 6. An empty list calls seedTokenStore for a user who is already premium, or
 * otherwise ends the restore as empty.
 */
package unnamed;

import com.android.billingclient.api.Purchase;
import com.bradevan.data.exceptions.PurchaseException;

import java.util.Collections;
import java.util.List;

public class PurchaseQueryListener implements ResultCallback {

  public final InAppPurchaseChecker context;

  public PurchaseQueryListener(InAppPurchaseChecker context) {
    this.context = context;
  }

  @Override
  public final void onSuccess(Object result) {
    // The success value must be a List of Purchase; anything else throws ClassCastException here.
    List<Purchase> subscriptions = (List) result;
    if (!subscriptions.isEmpty()) {
      RestoreAction billingSource = context.billingSource;
      PremiumRestoreHandler service = billingSource.handler;
      boolean userInitiated = billingSource.forced;
      ResultCallback callback = context.callback;
      service.getClass();
      // filter only with state = PurchaseState.PURCHASED
      List<Purchase> purchases = CommonUtils.filterPurchasedItems((List) subscriptions);
      // After sorting with SortComparator(19), get(0) decides which purchase is acknowledged, so
      // the comparator's order sets the choice.
      Collections.sort(purchases, new SortComparator(19));

      if (!purchases.isEmpty()) {
        // More than one purchased subscription is only logged and tracked; processing continues
        // with the first.
        if (purchases.size() > 1) {
          Analytics2.logErrorAndTrack("number of all subscription purchases - " + subscriptions.size());
          Analytics2.logErrorAndTrack(
              "number of all purchased subscription purchases - " + purchases.size());
          Analytics2.logSimpleEvent("p_err_more_than_one_subscription_found");
        }

        Purchase latestPurchase = purchases.get(0);
        ActivityRef purchaseRef = new ActivityRef(24, latestPurchase);
        // Both wrappers hold the chosen purchase: purchaseRef goes to SubscriptionStateCallback
        // and acknowledgeCallback to acknowledgePurchase.
        CallbackHost acknowledgeCallback = new CallbackHost(27, latestPurchase);
        SubscriptionRepository subscriptionRepository =
            (SubscriptionRepository) ServiceLocator.getInstance(SubscriptionRepository.class);
        ((SubscriptionStore) subscriptionRepository).getClass();
        // The free trial flag is set to false as soon as a purchased subscription is found, before
        // acknowledgement is requested.
        PreferenceKeys.put(PreferenceKeys.freeTrialAvailable, Boolean.FALSE);
        PurchaseEventListener purchaseManager = (PurchaseEventListener) ServiceLocator.getInstance(PurchaseEventListener.class);
        SubscriptionStateCallback stateCallback =
            new SubscriptionStateCallback(service, userInitiated, purchaseRef, callback);

        ((BillingPurchaseManager) purchaseManager).acknowledgePurchase(acknowledgeCallback, stateCallback);
      } else {
        // The failure carries responseCode 6 and a fixed debug message. It is recorded as a
        // PurchaseException before callback.onFailure is called.
        BillingResultBuilder builder = BillingResponse.newBuilder();
        builder.responseCode = 6;
        builder.debugMessage = "No subscription purchase with state PURCHASED found";
        BillingResponse purchaseResult = builder.build();
        Analytics2.recordException(new PurchaseException(purchaseResult));
        callback.onFailure(purchaseResult);
      }
    } else {
      RestoreAction restoreRequest = context.billingSource;
      PremiumRestoreHandler restoreService = restoreRequest.handler;
      boolean restoreUserInitiated = restoreRequest.forced;
      ResultCallback restoreCallback = context.callback;
      restoreService.getClass();
      // A premium user with no purchase is logged, and the premium state is re-evaluated from the
      // stored purchase tokens, none excluded.
      if (PremiumRestoreHandler.isPremium()) {
        Analytics2.logSimpleEvent("p_err_usr_premium_without_purchase");
        restoreService.seedTokenStore(restoreUserInitiated, null, restoreCallback);
      } else {
        // A non-premium user with no purchases is finished through finishEmptyRestore with the
        // same callback.
        PremiumRestoreHandler.finishEmptyRestore(restoreCallback);
      }

    }
  }

  @Override
  public final void onFailure(Object p) {
    // Query failures pass the BillingResponse straight to the restore callback without any
    // logging.
    BillingResponse purchaseResult = (BillingResponse) p;
    context.callback.onFailure(purchaseResult);
  }
}
