/*
 * Clears the stored trialReminderState, then decides the trial reminder from the user's
 * subscriptions. For a logged-in user, "subs" purchases are queried and passed through
 * TrialPurchasesCallback to a ReminderResultCallback. A logged-out user gets onResult(false) at
 * once. A TaskRunnable2 posted on the main looper for 7 seconds shares the Context, the
 * PendingResult and a flag starting false with that callback.
 */
package com.bradevan.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.Account2;
import unnamed.AccountService;
import unnamed.AppPreferences;
import unnamed.Modules;
import unnamed.PurchaseQueryClient;
import unnamed.ProductKey;
import unnamed.ReminderResultCallback;
import unnamed.TrialPurchasesCallback;
import unnamed.TaskRunnable2;
import unnamed.TrialStatusChecker;
import unnamed.TrialStatusProvider;

/**
 * Broadcast receiver that posts a reminder notification about free trial ending.
 */
public class TrialReminderReceiver extends BroadcastReceiver {

    public static final int initialValue = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        BroadcastReceiver.PendingResult pendingResult = goAsync();

        TrialStatusChecker trialStatusChecker = (TrialStatusChecker) (TrialStatusProvider) Modules.getInstance(TrialStatusProvider.class);

        // Removed before any query starts, so the state is cleared even if no result ever arrives.
        AppPreferences.remove(AppPreferences.trialReminderState);

        AtomicBoolean isCallbackFinished = new AtomicBoolean(false);
        // Tied to the main looper, so the delayed runnable runs on the main thread whatever thread
        // the query answers on.
        Handler handler = new Handler(Looper.getMainLooper());

        // Fallback in case the result does not arrive in time
        Runnable runnable = new TaskRunnable2(this, context, pendingResult, isCallbackFinished);
        // 7000L is 7 seconds after onReceive.
        handler.postDelayed(runnable, 7000L);
        // Gets the same handler, PendingResult and flag as the delayed runnable.
        ReminderResultCallback callback = new ReminderResultCallback(this, handler, context, pendingResult, isCallbackFinished);

        Account2 accountService = (Account2) (AccountService) Modules.getInstance(AccountService.class);

        // On the logged-out path, onResult runs synchronously inside onReceive.
        if (accountService.isLoggedIn()) {
            // The query client is the module registered under ProductKey.
            PurchaseQueryClient purchaseQueryProvider = (PurchaseQueryClient) Modules.getInstance(ProductKey.class);
            TrialPurchasesCallback purchaseCallback = new TrialPurchasesCallback(trialStatusChecker, callback);

            ((PurchaseQueryClient) purchaseQueryProvider).queryPurchasesAsync("subs", purchaseCallback);
        } else
            callback.onResult(false);
    }

}
