/*
 * Runs a premium restore and purchase-token verification flow. startRestore passes the callback
 * and a RestoreAction to execute under the RESTORE_TASK key, and finishRestore drains the
 * callbacks stored under that key with a success or failure. Verification loads stored purchase
 * records, seeding the store from a purchase-history loader when it is empty and not yet seeded.
 * It then drops dead and excluded tokens, applies 12-hour and 1-hour windows unless forced, and
 * checks the remaining records on the server one at a time from a queue. When the queue runs out,
 * finishExpired marks premium as expired unless a subscription is active.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Executor;

public class PremiumRestoreHandler extends CallbackRegistry implements SubscriptionSync {
   /**
    * Reports FALSE to the callback when a check ends without changing premium state.
    */
   public static void finishEmptyRestore(ResultCallback callback) {
      AppUtils3.logErrorAndTrack("Premium restore FINISHED with NOTHING");
      callback.onResult(Boolean.FALSE);
   }

   public static boolean isPremium() {
      PreferencesService preferences = (PreferencesService)Modules.getInstance(PreferencesService.class);
      return ((AccountServiceImpl)preferences).isPremium();
   }

   public final void checkExpirationRevoked(ResultCallback callback) {
      TrialManager subscriptionManager = getTrialManager();
      
      // An active subscription clears the expired flag, issues a new token and reports TRUE;
      // otherwise the restore ends empty.
      if (subscriptionManager.isSubscribed()) {
         AppUtils3.logErrorAndTrack("Premium restore FINISHED with EXPIRATION REVOKED");
         AppUtils3.logSimpleEvent("p_be_premium_expiration_revoked");
         AppPreferences.put(AppPreferences.isPremiumExpired, Boolean.FALSE);
         subscriptionManager.newToken();
         callback.onResult(Boolean.TRUE);
      } else {
         finishEmptyRestore(callback);
      }
   }

   public final void finishExpired(String productId, ResultCallback callback) {
      TrialManager subscriptionManager = getTrialManager();
      
      // When already subscribed nothing is changed and FALSE is reported; the expired path below
      // instead resets state and reports TRUE.
      if (subscriptionManager.isSubscribed()) {
         AppUtils3.logErrorAndTrack("Premium restore FINISHED with NOTHING - already expired");
         callback.onResult(Boolean.FALSE);
      } else {
         // A null productId, as passed when no tokens are stored or no subscription record exists,
         // skips startTrial.
         if (productId != null) {
            subscriptionManager.startTrial(productId, 0L);
         }

         AppUtils3.logErrorAndTrack("Premium restore FINISHED with EXPIRED");
         // -1 is written here, whereas onRefreshed stores the current time.
         AppPreferences.put(AppPreferences.subscriptionLastRefreshTime, Long.valueOf(-1L));
         
         AppUtils3.logSimpleEvent("p_be_premium_expired");
         TrialManager.clearTrialState();
         AppPreferences.put(AppPreferences.isPremiumExpired, Boolean.TRUE);
         subscriptionManager.newToken();
         callback.onResult(Boolean.TRUE);
      }
   }

   public static void logTokenCheck(String result, String trigger) {
      Bundle bundle = new Bundle();
      bundle.putString("name", result);
      bundle.putString("source", trigger);
      AppUtils3.logBundleEvent(bundle, "p_be_premium_token_check");
   }

   public final void seedTokenStore(boolean forced, String excludedToken, ResultCallback callback) {
      PurchaseHandler tokenStore = getTokenStore();
      
      // Seeding is skipped when the store already holds records or the seeded flag is set; the
      // flag is unboxed, so a null preference would throw NullPointerException.
      if (!Collections.unmodifiableList(((PurchaseTokenStore)tokenStore).loadPurchases()).isEmpty() || (Boolean)AppPreferences.get2(AppPreferences.purchaseTokensSeededFromLog)) {
         this.verifyTokens(forced, excludedToken, callback);
         return;
      }
      SeedCallback seedCallback = new SeedCallback(this, forced, excludedToken, callback);
      
      AppUtils3.logErrorAndTrack("Token store seed from log STARTED");
      ExtraFileProvider gateway = (ExtraFileProvider)Modules.getInstance(ExtraFileProvider.class);
      SeedListener seedListener = new SeedListener(this, seedCallback);
      
      DelayedNotifier2 notifier = (DelayedNotifier2)gateway;
      PurchaseHistoryLoader loader = new PurchaseHistoryLoader(notifier);
      Executor executor = AsyncTask.SERIAL_EXECUTOR;
      // The loader runs on AsyncTask.SERIAL_EXECUTOR, so it waits behind other tasks on that
      // executor, and its result goes to seedListener.
      new LoaderTask(loader, seedListener).executeOnExecutor(executor, new Void[0]);
   }

   @Override
   public final void onRefreshed(boolean forced) {
      // The forced flag is ignored; only the refresh time is recorded.
      AppPreferences.put(AppPreferences.subscriptionLastRefreshTime, Long.valueOf(System.currentTimeMillis()));
   }

   public final TrialManager getTrialManager() {
      // Resolves the instance registered under TypeSink and casts it to TrialManager.
      return (TrialManager) Modules.getInstance(TypeSink.class);
   }

   public final PurchaseHandler getTokenStore() {
      return (PurchaseHandler) Modules.getInstance(PurchaseHandler.class);
   }

   public final void finishRestore(Object result, boolean failed) {
      // Removing the list detaches it, so each waiting callback is notified once and a second call
      // finds nothing; null means no restore callbacks are registered.
      List waiting = (List) listenersByKey.remove(SubscriptionSync.RESTORE_TASK);
      if (waiting != null) {
         for (Object callback : waiting) {
            if (failed) {
               ((ResultCallback) callback).onFailure(result);
            } else {
               ((ResultCallback) callback).onSuccess(result);
            }
         }
      }
   }

   public final void startRestore(boolean forced, ResultCallback callback) {
      AppUtils3.logErrorAndTrack("Premium restore STARTED with force " + forced);
      RestoreAction restoreAction = new RestoreAction(this, forced);
      execute(SubscriptionSync.RESTORE_TASK, callback, restoreAction);
   }

   public final void verifyNextToken(Queue queue, String callback, VerifyCallback context) {
      // poll returns null on an empty queue, which ends the chain.
      PurchaseRecord current = (PurchaseRecord)queue.poll();
      
      if (current == null) {
         long verificationTime = System.currentTimeMillis();
         // This timestamp feeds the 12-hour throttle in verifyTokens.
         AppPreferences.put(AppPreferences.purchaseTokensLastVerifiedAt, Long.valueOf(verificationTime));
         
         VerifyState state = (VerifyState)context;
         
         PurchaseRecord subscription = null;
         Iterator records = ((List)state.tokens).iterator();
         
         // Scans all stored records, not only the filtered ones, and keeps the first subscription
         // found.
         while(records.hasNext()) {
            PurchaseRecord record = (PurchaseRecord)records.next();
            
            if (subscription == null && record.isSubscription()) {
               subscription = record;
            }
         }
         
         String subscriptionId = null;
         if (subscription != null) {
            subscriptionId = subscription.getProductId();
         }
         
         state.owner.finishExpired(subscriptionId, state.callback);
      } else {
         PurchaseQueryService verifier = (PurchaseQueryService)Modules.getInstance(PurchaseQueryService.class);
         // The verdict callback is given the record, the trigger string, the state and the
         // remaining queue.
         TokenVerdictCallback verdictCallback = new TokenVerdictCallback(this, current, callback, context, queue);
         
         PurchaseQueryClient client = (PurchaseQueryClient)verifier;
         AppUtils3.logErrorAndTrack("Verify token on server STARTED for " + current);
         VerifyResultHandler resultHandler = new VerifyResultHandler(client, current, verdictCallback);
         boolean isSubscription = current.isSubscription();
         PurchaseVerificationApi api = client.apiService;
         // Subscriptions are checked with getSubscription, other purchases with
         // getProductPurchase; both go through queryOurServer with their own result callback.
         if (isSubscription) {
            client.queryOurServer(api.getSubscription(current.getToken()), new SubscriptionVerifyCallback(client, resultHandler));
            return;
         }
         client.queryOurServer(api.getProductPurchase(current.getToken()), new PurchaseStatusCallback(client, resultHandler));
      }
   }

   public final void verifyTokens(boolean forced, String excludedToken, ResultCallback callback) {
      PurchaseHandler tokenStore = getTokenStore();
      List allTokens = Collections.unmodifiableList(((PurchaseTokenStore)tokenStore).loadPurchases());
      String triggerType;
      
      // The trigger string labels the token-check log events and is passed along with
      // verification.
      if (forced) {
         triggerType = "forced";
      } else {
         triggerType = "gate";
      }

      // With no stored records the flow goes straight to the expired finish with no product id.
      if (allTokens.isEmpty()) {
         AppUtils3.logErrorAndTrack("No purchase token to verify.");
         logTokenCheck("no_tokens", triggerType);
         this.finishExpired(null, callback);
      } else {
         ArrayDeque filteredTokens = new ArrayDeque();
         Iterator tokenIterator = allTokens.iterator();

         while(tokenIterator.hasNext()) {
            PurchaseRecord token = (PurchaseRecord)tokenIterator.next();

            // A null excludedToken excludes nothing, since equals(null) is false.
            if (!token.isDead() && !token.getToken().equals(excludedToken)) {
               filteredTokens.add(token);
            }
         }

         // At most one verification every 12 hours unless forced
         if (!filteredTokens.isEmpty() && !forced) {
            long lastVerified = (Long)AppPreferences.get2(AppPreferences.purchaseTokensLastVerifiedAt);
            // 43200000 ms is 12 hours; Math.abs also treats a clock set earlier as recent.
            // Example: a check 5 hours ago gives 18000000 < 43200000, so the restore ends empty.
            if (lastVerified > 0L && Math.abs(System.currentTimeMillis() - lastVerified) < 43200000L) {
               AppUtils3.logErrorAndTrack("Token verification throttled.");
               logTokenCheck("throttled", triggerType);
               finishEmptyRestore(callback);
               return;
            }
         }

         // Wait one hour after an unanswered attempt unless forced
         if (!filteredTokens.isEmpty() && !forced) {
            long lastUnanswered = (Long)AppPreferences.get2(AppPreferences.purchaseTokensLastUnansweredAt);
            // 3600000 ms is one hour, measured from the last unanswered attempt in the same way.
            if (lastUnanswered > 0L && Math.abs(System.currentTimeMillis() - lastUnanswered) < 3600000L) {
               AppUtils3.logErrorAndTrack("Token verification backed off after an unanswered attempt.");
               logTokenCheck("backoff", triggerType);
               finishEmptyRestore(callback);
               return;
            }
         }

         AppUtils3.logErrorAndTrack("Token verification STARTED for " + filteredTokens.size() + " of " + allTokens.size() + " records");
         logTokenCheck("started", triggerType);
         // If every record was filtered out, both windows are skipped and the first poll returns
         // null, so the flow ends in finishExpired.
         this.verifyNextToken(filteredTokens, triggerType, new VerifyState(this, callback, allTokens));
      }
   }
}
