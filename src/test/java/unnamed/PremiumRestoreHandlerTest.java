package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ActivityScenario;

import com.android.billingclient.api.Purchase;
import com.bradevan.view.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PremiumRestoreHandlerTest {
    @Test
    public void verificationWithoutAnyStoredTokenEndsExpired() {
        // Boots the manifest's application, which binds the purchase modules.
        RuntimeEnvironment.getApplication();
        PremiumRestoreHandler handler = (PremiumRestoreHandler) Modules.getInstance(SubscriptionSync.class);
        final Object[] answer = new Object[1];
        handler.verifyTokens(true, null, keptIn(answer));
        assertEquals(Boolean.TRUE, answer[0]);
        assertEquals(Boolean.TRUE, AppPreferences.get2(AppPreferences.isPremiumExpired));
    }

    @Test
    public void theMainScreenRestoresAutomaticallyAtMostEveryTwoMinutes() {
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            shadowOf(Looper.getMainLooper()).idle();
            long restoredAt = AppPreferences.get(AppPreferences.lastTimePremiumAutoRestoreWasPerformed);
            assertNotEquals(-1L, restoredAt);

            // Back within two minutes: no new restore.
            long aMinuteAgo = System.currentTimeMillis() - 60_000L;
            AppPreferences.put(AppPreferences.lastTimePremiumAutoRestoreWasPerformed, aMinuteAgo);
            scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(aMinuteAgo, (long) AppPreferences.get(AppPreferences.lastTimePremiumAutoRestoreWasPerformed));

            // Three minutes later it restores again; with no purchase the user stays free.
            AppPreferences.put(AppPreferences.lastTimePremiumAutoRestoreWasPerformed, aMinuteAgo - 120_000L);
            scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotEquals(aMinuteAgo - 120_000L, (long) AppPreferences.get(AppPreferences.lastTimePremiumAutoRestoreWasPerformed));
            assertEquals(false, ((AccountServiceImpl) Modules.getInstance(AccountService.class)).isPremium());
        }
    }

    /** Only a premium user whose store holds no purchase has the stored tokens decide; a free one has nothing to restore. */
    @Test
    public void aRestoreExpiresOnlyAPremiumUserWhoseStoreHoldsNoPurchase() throws Exception {
        RuntimeEnvironment.getApplication();
        PremiumRestoreHandler handler = (PremiumRestoreHandler) Modules.getInstance(SubscriptionSync.class);
        final Object[] answer = new Object[1];
        ResultCallback restored = keptIn(answer);
        // No store here: the restore asks it, fails, and changes nothing.
        handler.startRestore(true, restored);
        ShadowLooper.idleMainLooper();
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertNull(answer[0]);
        assertEquals(Boolean.FALSE, AppPreferences.get2(AppPreferences.isPremiumExpired));

        // The test plays the store: no one-time purchase and no subscription.
        RestoreAction restore = new RestoreAction(handler, true);
        new PurchaseQueryListener(new InAppPurchaseChecker(restore, restored)).onSuccess(Collections.emptyList());
        assertEquals(Boolean.FALSE, answer[0]);
        assertEquals(Boolean.FALSE, AppPreferences.get2(AppPreferences.isPremiumExpired));

        // Paid only here, by the test; no stored token keeps it.
        ((AccountServiceImpl) Modules.getInstance(AccountService.class)).onPremiumRestored();
        new PurchaseQueryListener(new InAppPurchaseChecker(restore, restored)).onSuccess(Collections.emptyList());
        // The tokens are first read back from the purchase log, off the main thread.
        for (int i = 0; i < 100 && !Boolean.TRUE.equals(answer[0]); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(Boolean.TRUE, answer[0]);
        assertEquals(Boolean.TRUE, AppPreferences.get2(AppPreferences.isPremiumExpired));
    }

    /** A bought one-time purchase the store holds restores premium for a free user. */
    @Test
    public void aRestoreThatFindsABoughtLifetimePurchaseRestoresPremium() throws Exception {
        RuntimeEnvironment.getApplication();
        PremiumRestoreHandler handler = (PremiumRestoreHandler) Modules.getInstance(SubscriptionSync.class);
        final Object[] answer = new Object[1];
        // The test plays the store: one bought, acknowledged lifetime purchase.
        Purchase bought = new Purchase("{\"orderId\":\"1\",\"productId\":\"premium\",\"purchaseState\":0,"
                + "\"purchaseTime\":1700000000000,\"purchaseToken\":\"bought-token\",\"acknowledged\":true}", "sig");
        new InAppPurchaseChecker(new RestoreAction(handler, true), keptIn(answer)).onSuccess(Collections.singletonList(bought));
        assertEquals(Boolean.TRUE, answer[0]);
        assertEquals(true, ((AccountServiceImpl) Modules.getInstance(AccountService.class)).isPremium());
    }

    /** A restore that finds a bought subscription in the store asks the server for its state; offline, the user is told the connection failed and stays free. */
    @Test
    public void aRestoreThatFindsASubscriptionAsksTheServerForItsState() throws Exception {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        PremiumRestoreHandler handler = (PremiumRestoreHandler) Modules.getInstance(SubscriptionSync.class);
        final Object[] failure = new Object[1];
        // The test plays the store: one bought, acknowledged yearly subscription.
        Purchase subscription = new Purchase("{\"orderId\":\"2\",\"productId\":\"premium_yearly\",\"purchaseState\":0,\"autoRenewing\":true,"
                + "\"purchaseTime\":1700000000000,\"purchaseToken\":\"subscription-token\",\"acknowledged\":true}", "sig");
        new PurchaseQueryListener(new InAppPurchaseChecker(new RestoreAction(handler, true), new ResultCallback() {
            @Override
            public void onError(Object error) {
                failure[0] = error;
            }
        })).onSuccess(Collections.singletonList(subscription));
        assertEquals("No connectivity!", ((BillingResponse) failure[0]).debugMessage);
        assertEquals(false, ((AccountServiceImpl) Modules.getInstance(AccountService.class)).isPremium());
    }

    /** A restore callback that keeps its answer in answer[0]. */
    static ResultCallback keptIn(Object[] answer) {
        return new ResultCallback() {
            @Override
            public void onResult(Object result) {
                answer[0] = result;
            }
        };
    }
}
