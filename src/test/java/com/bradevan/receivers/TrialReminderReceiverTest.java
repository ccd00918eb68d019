package com.bradevan.receivers;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import unnamed.AppPreferences;
import unnamed.BillingRequest;
import unnamed.Modules;
import unnamed.ProductKey;
import unnamed.PurchaseQueryClient;

@RunWith(RobolectricTestRunner.class)
public class TrialReminderReceiverTest {
    @Test
    public void loggedOutUserGetsNoTrialReminderAndTheFallbackDoesNotPostOne() {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences.put(AppPreferences.trialReminderState, 123L);

        app.sendBroadcast(new Intent(app, TrialReminderReceiver.class));
        ShadowLooper.idleMainLooper();
        // The 7 s fallback runs too; the answer already came, so it posts nothing either.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(manager).getNotification(6002));
        // The receiver ran: it cleared the stored reminder state first.
        assertNotEquals(Long.valueOf(123L), AppPreferences.get(AppPreferences.trialReminderState));
    }

    @Test
    public void renewingTrialSubscriptionPostsTheTrialReminder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Test only: a signed-in (paid) user whose store query is still running.
        AppPreferences.put(AppPreferences.isPremiumUser, true);
        PurchaseQueryClient client = (PurchaseQueryClient) Modules.getInstance(ProductKey.class);
        BillingRequest subs = new BillingRequest("queryPurchasesFromCacheAsync", "subs");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A trial cancelled in the store (no longer renewing) will not be charged: no reminder.
        client.register(subs, null, observer -> { });
        app.sendBroadcast(new Intent(app, TrialReminderReceiver.class));
        ShadowLooper.idleMainLooper();
        client.fire(subs, Collections.singletonList(new Purchase(
                "{\"orderId\":\"1\",\"purchaseState\":1,\"autoRenewing\":false,\"purchaseToken\":\"t\"}", "sig")));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(manager).getNotification(6002));

        client.register(subs, null, observer -> { });
        app.sendBroadcast(new Intent(app, TrialReminderReceiver.class));
        ShadowLooper.idleMainLooper();
        // The store answers with a bought, auto-renewing subscription (a running trial).
        client.fire(subs, Collections.singletonList(new Purchase(
                "{\"orderId\":\"1\",\"purchaseState\":1,\"autoRenewing\":true,\"purchaseToken\":\"t\"}", "sig")));
        ShadowLooper.idleMainLooper();

        assertNotNull(shadowOf(manager).getNotification(6002));
    }
}
