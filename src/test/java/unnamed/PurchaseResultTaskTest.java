/*
 * Feeds the store's purchase-flow reports straight into BillingConnection.onPurchasesUpdated and
 * checks that none of them makes the user premium. storeWithAnOpenPaywall first runs the start
 * step that links purchase updates to the notifier, then registers a PremiumRestoreListener on a
 * live activity, then returns the connection the tests report to. Each test then checks the
 * user-visible outcome through shadow toasts, the logged events, the restore flag, the account's
 * premium state and the stored tokens.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** What the store reports after a purchase flow reaches PurchaseResultTask; nothing here makes the user paid. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseResultTaskTest {
    /**
     * A one-element array lets the listener lambda set the flag; it turns true only if the restore
     * callback fires.
     */
    private final boolean[] restored = {false};

    private BillingConnection storeWithAnOpenPaywall() {
        // The start step that hands the store's purchase updates to the program's notifier.
        ((SyncTask) Modules.getInstance(SyncTask.class)).syncPurchases();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        new PremiumRestoreListener(screen, () -> restored[0] = true).register();
        return (BillingConnection) Modules.getInstance(Sequence.class);
    }

    private static BillingResult code(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    @Test
    public void aPurchaseWaitingForPaymentUnsignedOrEmptyIsAnErrorAndTheUserStaysFree() throws Exception {
        BillingConnection store = storeWithAnOpenPaywall();
        Purchase pending = new Purchase("{\"orderId\":\"1\",\"productId\":\"premium\",\"purchaseState\":4,"
                + "\"purchaseToken\":\"pending-token\"}", "sig");
        // Code 0 is OK, yet the only purchase is still pending, so the flow counts as a failure.
        store.onPurchasesUpdated(code(0), Collections.singletonList(pending));
        ShadowLooper.idleMainLooper();
        assertTrue(EventLogger.events().toString().contains("p_err_purchase_waiting_for_payment"));
        // ShadowToast.shownToastCount counts every toast since the test began, so the later checks
        // expect 2 and then 3 as each failure adds one.
        assertEquals(1, ShadowToast.shownToastCount());

        // An OK answer with no purchases also shows an error toast.
        store.onPurchasesUpdated(code(0), Collections.emptyList());
        ShadowLooper.idleMainLooper();
        assertEquals(2, ShadowToast.shownToastCount());

        // A purchase without the store's signature is refused as well.
        store.onPurchasesUpdated(code(0), Collections.singletonList(new Purchase("{\"orderId\":\"2\",\"productId\":\"premium\","
                + "\"purchaseState\":0,\"purchaseToken\":\"unsigned-token\"}", "")));
        ShadowLooper.idleMainLooper();
        assertEquals(3, ShadowToast.shownToastCount());
        // After all three reports, the restore callback never ran, the account is not premium and
        // no token is stored.
        assertFalse(restored[0]);
        assertFalse(((AccountServiceImpl) Modules.getInstance(AccountService.class)).isPremium());
        assertTrue(((PurchaseTokenStore) Modules.getInstance(PurchaseHandler.class)).loadPurchases().isEmpty());
    }

    @Test
    public void aCanceledFlowShowsNothingAndANetworkErrorAsksToCheckTheConnection() {
        BillingConnection store = storeWithAnOpenPaywall();
        // Code 1 is Play Billing's USER_CANCELED: the user backed out, so no toast appears at all.
        store.onPurchasesUpdated(code(1), null);
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getLatestToast());

        // Code 2 is SERVICE_UNAVAILABLE, which the test expects to surface as the
        // check-your-connection message.
        store.onPurchasesUpdated(code(2), null);
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.showedToast(
                org.robolectric.RuntimeEnvironment.getApplication().getString(
                        com.bradevan.R.string.error_occurred_check_connectivity_and_try_again_later)));
        assertFalse(((AccountServiceImpl) Modules.getInstance(AccountService.class)).isPremium());
    }
}
