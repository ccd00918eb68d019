package unnamed;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/** The app's purchase-verification server (Retrofit API): what a purchase token bought. */
public interface PurchaseVerificationApi {
    @GET("subscriptions/{purchaseToken}")
    Call<SubscriptionPurchase> getSubscription(@Path("purchaseToken") String purchaseToken);

    /** The one-time purchase bought with a purchase token, as the server's JSON object. */
    @GET("products/{purchaseToken}")
    Call<JsonObject> getProductPurchase(@Path("purchaseToken") String purchaseToken);
}
