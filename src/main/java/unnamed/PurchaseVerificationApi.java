package unnamed;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/** The app's purchase-verification server (Retrofit API): the subscription bought with a purchase token. */
public interface PurchaseVerificationApi {
    @GET("subscriptions/{purchaseToken}")
    Call<SubscriptionPurchase> getSubscription(@Path("purchaseToken") String purchaseToken);
}
