/*
 * Checks how purchase verification turns server answers and logged purchases into a premium
 * verdict. serverAnswers replaces the client's API with one that answers every request at once
 * with a fixed code and body, and goOnline reports an internet-capable network. Between them,
 * verifyTokens runs to its end within the call. The class runs on a plain Application by default.
 * Tests that need the app's modules switch to FreshStartApplication, while the pure parsing tests
 * stay on the plain one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.bradevan.common.FreshStartApplication;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PremiumRestoreVerdictTest {
    @Test
    @Config(application = FreshStartApplication.class)
    public void aRenewingSubscriptionIsKeptWithNoEndButACanceledOneOnlyUntilItsExpiry() throws Exception {
        // Verification needs a network that reports internet access.
        goOnline();
        PremiumRestoreHandler handler = (PremiumRestoreHandler) Modules.getInstance(SubscriptionSync.class);
        PurchaseQueryClient client = (PurchaseQueryClient) Modules.getInstance(PurchaseQueryService.class);
        TrialManager trial = (TrialManager) Modules.getInstance(TypeSink.class);
        ((PurchaseTokenStore) Modules.getInstance(PurchaseHandler.class))
                .save(Collections.singletonList(new PurchaseRecord("s1", "subs", "yearly", 1L, false)));
        // Every answer below ends with the same line item, which expires at the start of 2099 UTC.
        String lineItems = "\"latestOrderId\":\"GPA.1\",\"lineItems\":[{\"productId\":\"yearly\",\"expiryTime\":\"2099-01-01T00:00:00Z\"}]}";

        serverAnswers(client, 200, "{\"subscriptionState\":\"SUBSCRIPTION_STATE_ACTIVE\"," + lineItems);
        // With the direct dispatcher, the call finishes before this returns, so the trial state
        // can be read at once.
        handler.verifyTokens(true, null, new ResultCallback() {
        });
        // No end date: the main screen shows no "canceled" or "expiring soon" screen to a renewing subscriber.
        assertFalse(trial.isTrialActive());

        // Same subscription and same expiry, but now canceled.
        serverAnswers(client, 200, "{\"subscriptionState\":\"SUBSCRIPTION_STATE_CANCELED\"," + lineItems);
        handler.verifyTokens(true, null, new ResultCallback() {
        });
        assertTrue(trial.isTrialActive());
        // The expiry time of 2099-01-01T00:00:00Z is 47117 days after the epoch, which is
        // 4070908800000 milliseconds.
        assertEquals(4070908800000L, (long) AppPreferences.get2(AppPreferences.subscriptionExpiryTime));
    }

    @Test
    public void expiredSubscriptionIsDead() {
        SubscriptionPurchase purchase = new Gson().fromJson("{\"subscriptionState\":\"SUBSCRIPTION_STATE_EXPIRED\"}",
                SubscriptionPurchase.class);
        // Only the state is given, so the verdict must come from the state alone.
        OrderState verdict = SubscriptionVerifyCallback.verdictOf(purchase);
        // An expired state yields code 2 and no order.
        assertEquals(2, verdict.code);
        assertNull(verdict.order);
    }

    @Test
    public void purchaseLogSeedsTheNewestPurchasedTokens() throws Exception {
        // The loader reads the purchase log from this notifier's file. Its directory may not exist
        // yet, so it is created before writing.
        DelayedNotifier2 log = new DelayedNotifier2(RuntimeEnvironment.getApplication());
        File file = log.getFile();
        file.getParentFile().mkdirs();
        String older = LocalDateTime.of(2024, 1, 1, 10, 0).format(LogFormats.LOG_FORMATTER);
        String newer = LocalDateTime.of(2024, 2, 1, 10, 0).format(LogFormats.LOG_FORMATTER);
        try (FileWriter writer = new FileWriter(file)) {
            // Each line holds a timestamp, the success text and the purchase JSON. The loader is
            // expected to read these three parts.
            writer.write(older + " Purchase success - Purchase. Json: {\"productId\":\"lifetime\",\"purchaseToken\":\"t1\","
                    + "\"purchaseState\":0,\"purchaseTime\":1}\n");
            writer.write(newer + " Purchase success - Purchase. Json: {\"productId\":\"yearly\",\"purchaseToken\":\"t2\","
                    + "\"purchaseState\":0,\"purchaseTime\":2,\"autoRenewing\":true}\n");
            // purchaseState 4 is not a completed purchase, so this line is left out and three
            // lines give two records.
            writer.write(newer + " Purchase success - Purchase. Json: {\"productId\":\"monthly\",\"purchaseToken\":\"t3\","
                    + "\"purchaseState\":4,\"purchaseTime\":3}\n");
        }
        List records = (List) new PurchaseHistoryLoader(log).load();
        // The records come out newest first. t2, a renewing yearly subscription, is typed subs,
        // and t1, the lifetime purchase, is typed inapp.
        assertEquals(2, records.size());
        assertEquals("t2", ((PurchaseRecord) records.get(0)).getToken());
        assertEquals("subs", ((PurchaseRecord) records.get(0)).getProductType());
        assertEquals("inapp", ((PurchaseRecord) records.get(1)).getProductType());
    }

    @Test
    @Config(application = FreshStartApplication.class)
    public void aOneTimePurchaseIsKeptUntilTheServerSaysItIsRefundedOrUnknown() throws Exception {
        goOnline();
        PremiumRestoreHandler handler = (PremiumRestoreHandler) Modules.getInstance(SubscriptionSync.class);
        PurchaseTokenStore store = (PurchaseTokenStore) Modules.getInstance(PurchaseHandler.class);
        PurchaseQueryClient client = (PurchaseQueryClient) Modules.getInstance(PurchaseQueryService.class);
        final Object[] answer = new Object[1];
        ResultCallback restored = PremiumRestoreHandlerTest.keptIn(answer);

        // A single lifetime token is stored, still alive, for the server to judge.
        store.save(Collections.singletonList(new PurchaseRecord("t1", "inapp", "lifetime", 1L, false)));
        // The server reports a purchase that is still refundable.
        serverAnswers(client, 200, "{\"orderId\":\"GPA.1\",\"purchaseStateContext\":{\"purchaseState\":\"PURCHASED\"},"
                + "\"productLineItem\":[{\"productId\":\"lifetime\",\"productOfferDetails\":{\"refundableQuantity\":1}}]}");
        handler.verifyTokens(true, null, restored);
        // The answer is FALSE, meaning not expired: the token stays alive and the time of the
        // check is recorded.
        assertEquals(Boolean.FALSE, answer[0]);
        assertFalse(((PurchaseRecord) store.loadPurchases().get(0)).isDead());
        assertNotEquals(-1L, (long) AppPreferences.get2(AppPreferences.purchaseTokensLastVerifiedAt));

        // Now the server reports no refundable quantity left.
        serverAnswers(client, 200, "{\"orderId\":\"GPA.1\",\"purchaseStateContext\":{\"purchaseState\":\"PURCHASED\"},"
                + "\"productLineItem\":[{\"productId\":\"lifetime\",\"productOfferDetails\":{\"refundableQuantity\":0}}]}");
        // Within twelve hours of that check, an unforced one does not ask the server again.
        handler.verifyTokens(false, null, restored);
        assertFalse(((PurchaseRecord) store.loadPurchases().get(0)).isDead());
        // The forced check asks the server, so the token is marked dead and the answer becomes
        // TRUE.
        handler.verifyTokens(true, null, restored);
        assertEquals(Boolean.TRUE, answer[0]);
        assertTrue(((PurchaseRecord) store.loadPurchases().get(0)).isDead());

        store.save(Collections.singletonList(new PurchaseRecord("t2", "inapp", "lifetime", 2L, false)));
        // A 404 with purchase-not-found also marks the newly stored token dead.
        serverAnswers(client, 404, "{\"type\":\"/errors/purchase-not-found\"}");
        handler.verifyTokens(true, null, restored);
        assertTrue(((PurchaseRecord) store.loadPurchases().get(0)).isDead());
    }

    private static void goOnline() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A network capability carrying INTERNET is attached to the active network, which is how
        // connectivity checks see it as online.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** The verification server, played by the test: every token gets this answer, at once. */
    private static void serverAnswers(PurchaseQueryClient client, int code, String json) throws Exception {
        // A direct executor makes enqueued calls run on the calling thread. The interceptor
        // returns the given code and body for any request without touching the network.
        OkHttpClient http = new OkHttpClient.Builder()
                .dispatcher(new Dispatcher(MoreExecutors.newDirectExecutorService()))
                .addInterceptor(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(code).message("answer").body(ResponseBody.create(json, MediaType.get("application/json"))).build())
                .build();
        // The base URL only has to be well formed, since the interceptor answers every request.
        PurchaseVerificationApi api = new Retrofit.Builder().client(http)
                .baseUrl("https://purchaseverification2.backend.example/v1/apps/com.bradevan/")
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build()
                .create(PurchaseVerificationApi.class);
        // getField finds only public fields. The API instance is swapped in place, so the client's
        // next call uses the fixed answers.
        Field apiService = PurchaseQueryClient.class.getField("apiService");
        apiService.setAccessible(true);
        apiService.set(client, api);
    }
}
