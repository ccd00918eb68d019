/*
 * Exercises the purchases query path under Robolectric. queryPurchasesAsync is expected to answer
 * every caller. The ViewPostAction listener turns a billing answer into a result or an error and
 * keeps purchased tokens in PurchaseTokenStore. QueryResultCallback, wrapping
 * SubscriptionStateCallback2, turns a server answer into a subscription state or a BillingResponse
 * error. Answers records every callback so each test can count them, and the store-answer tests
 * call the listeners themselves rather than opening a billing connection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The store's purchases query: the program's client asks the Play Billing client and hands on its answer. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseQueryClientTest {
    /** Collects what the client answers. */
    static final class Answers implements ResultCallback {
        /**
         * Each list grows by one per callback, so a test can check how many times the client
         * answered and with what.
         */
        final List<Object> results = new ArrayList<>();
        final List<Object> errors = new ArrayList<>();

        @Override
        public void onResult(Object result) {
            results.add(result);
        }

        @Override
        public void onError(Object error) {
            errors.add(error);
        }
    }

    @Test
    public void withoutAStoreEveryCallerOfTheQueryGetsTheStoresErrorAndNothingIsPaid() {
        PurchaseQueryClient client = (PurchaseQueryClient) Modules.getInstance(ProductKey.class);
        Answers first = new Answers();
        Answers second = new Answers();
        // Two back-to-back queries show that a second caller of the same query also receives the
        // error.
        client.queryPurchasesAsync("subs", first);
        client.queryPurchasesAsync("subs", second);
        // Idling runs callbacks already posted to the main looper. Running UI tasks including
        // delayed ones also flushes those posted with a delay.
        ShadowLooper.idleMainLooper();
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();

        assertEquals(1, first.errors.size());
        assertEquals(1, second.errors.size());
        assertTrue(first.results.isEmpty());
        // The error carries a non-zero response code; 0 is Play Billing's OK.
        assertNotEquals(0, ((BillingResponse) first.errors.get(0)).responseCode);
        // No purchase token is kept after a failed query.
        assertTrue(((PurchaseTokenStore) Modules.getInstance(PurchaseHandler.class)).loadPurchases().isEmpty());
    }

    @Test
    public void theStoresAnswerIsRememberedOnlyForPurchasedItemsAndAFailureIsHandedOn() throws Exception {
        PurchaseQueryClient client = (PurchaseQueryClient) Modules.getInstance(ProductKey.class);
        Answers answers = new Answers();
        // The test plays the store: one bought lifetime purchase and one still waiting for payment.
        Purchase bought = new Purchase("{\"orderId\":\"1\",\"productId\":\"premium\",\"purchaseState\":0,"
                + "\"purchaseTime\":1700000000000,\"purchaseToken\":\"bought-token\"}", "sig");
        // Through Purchase.getPurchaseState, the JSON purchaseState 0 reads as PURCHASED and 4 as
        // PENDING. "sig" gives both a non-empty signature.
        Purchase pending = new Purchase("{\"orderId\":\"2\",\"productId\":\"premium\",\"purchaseState\":4,"
                + "\"purchaseTime\":1700000000000,\"purchaseToken\":\"pending-token\"}", "sig");
        // The test calls the listener as the billing client would for an "inapp" query, with
        // response code 0 (OK) and both purchases.
        new ViewPostAction(client, "inapp", answers).onQueryPurchasesResponse(
                BillingResult.newBuilder().setResponseCode(0).build(), Arrays.asList(bought, pending));
        ShadowLooper.idleMainLooper();

        // The caller gets the store's list unchanged, pending purchase included, while only the
        // bought purchase's token is stored.
        assertEquals(Arrays.asList(bought, pending), answers.results.get(0));
        List stored = ((PurchaseTokenStore) Modules.getInstance(PurchaseHandler.class)).loadPurchases();
        assertEquals(1, stored.size());
        assertEquals("bought-token", ((PurchaseRecord) stored.get(0)).getToken());

        // A new listener receives the failure: response code 6, Play Billing's ERROR, with a null
        // purchase list.
        new ViewPostAction(client, "inapp", answers).onQueryPurchasesResponse(
                BillingResult.newBuilder().setResponseCode(6).setDebugMessage("store error").build(), null);
        ShadowLooper.idleMainLooper();
        assertEquals(6, ((BillingResponse) answers.errors.get(0)).responseCode);
        // The failure is also logged under the p_err_query_purchases event.
        assertTrue(EventLogger.events().toString().contains("p_err_query_purchases"));
    }

    /** The server's answer about a subscription reaches the state check as the result it reads (an active plan). */
    @Test
    public void aSubscriptionAnswerOfTheServerGivesItsState() {
        // Gson fills the server's subscription record from JSON: an active state and one yearly
        // line item.
        SubscriptionPurchase active = new com.google.gson.Gson().fromJson(
                "{\"subscriptionState\":\"SUBSCRIPTION_STATE_ACTIVE\",\"lineItems\":[{\"productId\":\"premium_yearly\"}]}",
                SubscriptionPurchase.class);
        Answers answers = new Answers();
        // A ServerResult with code 0 and the parsed body arrives as exactly one result. The test
        // expects its state field to be 0 for the active subscription.
        new QueryResultCallback(null, new SubscriptionStateCallback2(null, answers)).onResult(new ServerResult(0, active, ""));
        assertEquals(1, answers.results.size());
        assertEquals(0, ((SubscriptionState) answers.results.get(0)).state);
    }

    /** A server that can't be reached reaches the state check as a failure that carries the server's message. */
    @Test
    public void aFailedServerAnswerHandsItsMessageToTheStateCheck() {
        Answers answers = new Answers();
        // With code 3 and no body, nothing reaches onResult. The error arrives as a
        // BillingResponse with code 2, and the server's message is copied unchanged into
        // debugMessage.
        new QueryResultCallback(null, new SubscriptionStateCallback2(null, answers)).onResult(new ServerResult(3, null, "No connectivity!"));
        assertTrue(answers.results.isEmpty());
        assertEquals(2, ((BillingResponse) answers.errors.get(0)).responseCode);
        assertEquals("No connectivity!", ((BillingResponse) answers.errors.get(0)).debugMessage);
    }
}
