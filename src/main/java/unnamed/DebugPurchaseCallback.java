/*
 * Receives an offer window and runs the debug action selected by action. Some actions restart
 * offer initialization through an in-app purchase query. Others store a planned start time in
 * AppPreferences to be picked up on the next launch, or post an offer notification. The
 * initialization paths query "inapp" purchases with a PurchaseQueryCallback that wraps an
 * InitializerCallback, which in turn wraps the follow-up; most of these paths reset special offers
 * first.
 */
package unnamed;

import android.widget.Toast;

import com.bradevan.data.offers.INITIAL_SPECIAL_OFFER;
import com.bradevan.view.activities.DebugPremiumRelatedActivity;

public final class DebugPurchaseCallback implements ResultCallback {
   public final int action;
   public final DebugPremiumRelatedActivity activity;

   public DebugPurchaseCallback(DebugPremiumRelatedActivity activity, int action) {
      super();
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onResult(Object result) {
      ActionRunnable onFinish = ActionRunnable.DEFAULT;
      DebugPremiumRelatedActivity activity = this.activity;
      TimeWindow offer = (TimeWindow)result;
      AppDataInitializer premiumManager;
      InitialOfferCallback offerCallback;
      switch(this.action) {
      case 0:
         result = DebugPremiumRelatedActivity.INITIAL_STATE;
         // An offer whose status equals the after-onboarding offer id cannot be delayed, so it is
         // initialized at once with the default finishing action; other offers get a planned start
         // 15 seconds from now.
         if (INITIAL_SPECIAL_OFFER.AFTER_ONBOARDING_OFFER.id == offer.getStatus()) {
            Toast.makeText(activity, "This offer cannot be started with delay. Starting now!", 0).show();
            premiumManager = activity.premiumManager;
            premiumManager.resetSpecialOffers();
            offerCallback = new InitialOfferCallback(premiumManager, offer, onFinish);
            ((PurchaseQueryClient) Modules.getInstance(ProductKey.class)).queryPurchasesAsync("inapp", new PurchaseQueryCallback(premiumManager, new InitializerCallback(premiumManager, offerCallback)));
         } else {
            activity.premiumManager.resetSpecialOffers();
            // 15000 ms puts the planned start 15 seconds ahead; the toast tells the user a restart
            // is needed for it to be read.
            AppPreferences.put(AppPreferences.debugSpecialOfferTimePlannedStartTime, System.currentTimeMillis() + 15000L);
            Toast.makeText(activity, "Restart (kill) and open the app.", 0).show();
         }
         break;
      case 1:
         result = DebugPremiumRelatedActivity.INITIAL_STATE;
         premiumManager = activity.premiumManager;
         // Unlike the other initialization paths, this one does not reset special offers before
         // querying, and its follow-up is an IndexedAction bound to the activity and offer.
         IndexedAction refreshAction = new IndexedAction(13, activity, offer);
         ((PurchaseQueryClient) Modules.getInstance(ProductKey.class)).queryPurchasesAsync("inapp", new PurchaseQueryCallback(premiumManager, new InitializerCallback(premiumManager, refreshAction)));
         break;
      case 2:
         result = DebugPremiumRelatedActivity.INITIAL_STATE;
         activity.premiumManager.resetSpecialOffers();
         // Shifts the planned start back by the offer's base time. Example: now 1,000,000 and base
         // time 600,000 store 415,000.
         AppPreferences.put(AppPreferences.debugSpecialOfferTimePlannedStartTime, System.currentTimeMillis() - offer.getBaseTime() + 15000L);
         long now = System.currentTimeMillis();
         Toast.makeText(activity, "Restart (kill) and open the app.", 0).show();
         break;
      case 3:
         result = DebugPremiumRelatedActivity.INITIAL_STATE;
         premiumManager = activity.premiumManager;
         // Same chain as action 4, but the follow-up is a PremiumDebugAction on this activity
         // instead of the default action.
         PremiumDebugAction debugAction = new PremiumDebugAction(activity, 3);
         premiumManager.resetSpecialOffers();
         offerCallback = new InitialOfferCallback(premiumManager, offer, debugAction);
         ((PurchaseQueryClient) Modules.getInstance(ProductKey.class)).queryPurchasesAsync("inapp", new PurchaseQueryCallback(premiumManager, new InitializerCallback(premiumManager, offerCallback)));
         break;
      case 4:
         result = DebugPremiumRelatedActivity.INITIAL_STATE;
         premiumManager = activity.premiumManager;
         premiumManager.resetSpecialOffers();
         offerCallback = new InitialOfferCallback(premiumManager, offer, onFinish);
         ((PurchaseQueryClient) Modules.getInstance(ProductKey.class)).queryPurchasesAsync("inapp", new PurchaseQueryCallback(premiumManager, new InitializerCallback(premiumManager, offerCallback)));
         break;
      case 5:
         result = DebugPremiumRelatedActivity.INITIAL_STATE;
         // Only posts the last-chance notification; offer state is not reset.
         NotificationHelper.sendLastChanceOfferNotification(activity, offer);
         break;
      case 6:
         result = DebugPremiumRelatedActivity.INITIAL_STATE;
         activity.premiumManager.resetSpecialOffers();
         PrefEntry startTimeEntry = AppPreferences.debugSpecialOfferTimePlannedStartTime;
         // Example: now 1,000,000, base time 600,000 and start time 60,000 give 460,000, stored as
         // 475,000 after the 15-second margin.
         long startTime = System.currentTimeMillis() - offer.getBaseTime() + offer.getStartTime();
         AppPreferences.put(startTimeEntry, startTime + 15000L);
         startTime = System.currentTimeMillis();
         Toast.makeText(activity, "Restart (kill) and open the app.", 0).show();
         break;
      default:
         // Any action value outside 0 to 6 ends here and posts the initial offer notification.
         result = DebugPremiumRelatedActivity.INITIAL_STATE;
         NotificationHelper.sendInitialOfferNotification(activity, offer);
      }

   }
}
