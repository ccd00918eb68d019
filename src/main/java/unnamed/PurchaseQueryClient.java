/*
 * Talks to a purchase verification server through a Retrofit API backed by OkHttp and Gson, and
 * reports the outcome through callbacks and analytics events. Server calls go through
 * queryOurServer. It checks connectivity first and either enqueues the call asynchronously or
 * reports failure at once. logServerResponse maps a ServerResult code to events, error logs and,
 * for code 2, a recorded PurchaseException. Cached purchase queries are handed to register, which
 * is inherited from CallbackRegistry.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bradevan.data.exceptions.PurchaseException;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PurchaseQueryClient extends CallbackRegistry implements ProductKey, PurchaseQueryService, PurchaseService {

    public final PurchaseVerificationApi apiService;
    public final Context context;
    /**
     * Because it is built from Looper.getMainLooper(), this handler posts to the main thread even
     * when the client is created on another thread.
     */
    public final Handler mainHandler;

    public PurchaseQueryClient(Context ctx) {
        this.context = ctx;
        // The verification server speaks JSON; Retrofit builds the API from its interface.
        OkHttpClient httpClient = new OkHttpClient.Builder().build();
        // Retrofit resolves the relative paths of the interface against this base URL, which it
        // requires to end with a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl("https://purchaseverification2.backend.example/v1/apps/com.bradevan/")
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
        this.apiService = retrofit.create(PurchaseVerificationApi.class);
        this.mainHandler = new Handler(Looper.getMainLooper());
    }



    /**
     * The branches are tried in order. A successful result logs its payload. Code 1 logs the same
     * found event but tracks the message. Code 2 records an error with a PurchaseException built
     * from the message. Any other code, such as the 3 used for offline, counts as a network error.
     */
    public static void logServerResponse(ServerResult result) {
        String message = result.message;
        if (result.isSuccessful()) {
            AppUtils3.logSimpleEvent("p_be_query_server_finished_found");
            AppUtils3.logError("Server answer: " + result.payload);
        } else if (1 == result.code) {
            AppUtils3.logSimpleEvent("p_be_query_server_finished_found");
            AppUtils3.logErrorAndTrack("Server answer: ".concat(message));
        } else if (2 == result.code) {
            AppUtils3.logSimpleEvent("p_be_query_server_finished_error");
            AppUtils3.logErrorAndTrack(message);
            BillingResultBuilder e = BillingResponse.newBuilder();
            e.responseCode = 6;
            e.debugMessage = message;
            BillingResponse purchaseResult = e.build();
            AppUtils3.recordException(new PurchaseException(purchaseResult));
        } else {
            AppUtils3.logSimpleEvent("p_be_query_server_finished_network_error");
            AppUtils3.logErrorAndTrack("Communication error - ".concat(message));
        }
    }

    /**
     * When the device is offline, the call is never enqueued and the callback runs synchronously
     * on the calling thread with code 3 and a null payload.
     */
    public final void queryOurServer(Call call, ResultCallback2 callback) {
        if (NetworkUtils.isConnected(this.context)) {
            AppUtils3.logSimpleEvent("p_be_query_our_server_started");
            call.enqueue(new HttpResponseHandler(this, callback));
            return;
        }
        AppUtils3.logErrorAndTrack("Connectivity issue.");
        callback.onResult(new ServerResult(3, null, "No connectivity!"));
    }

    public final void queryPurchasesAsync(String productType, ResultCallback callback) {
        AppUtils3.logTimedEvent("Query purchases async STARTED for product type ".concat(productType));
        // The request is keyed by the operation name and the product type, and
        // CachedPurchasesLoader does the actual loading.
        register(new BillingRequest("queryPurchasesFromCacheAsync", productType), callback, new CachedPurchasesLoader(this, productType));
    }

    public final void querySubscriptionOnServer(String productType, ResultCallback2 callback) {
        AppUtils3.logErrorAndTrack("Query subscription on server STARTED");
        // Creating the Call sends nothing yet, and the request only goes out once queryOurServer
        // enqueues it.
        Call call = this.apiService.getSubscription(productType);
        queryOurServer(call, new QueryResultCallback(this, callback));
    }
}
