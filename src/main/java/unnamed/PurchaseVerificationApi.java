package unnamed;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/** The app's purchase-verification server (Retrofit API): what a purchase token bought. */
public interface PurchaseVerificationApi {
    @GET("subscriptions/{purchaseToken}")
    Call<SubscriptionPurchase> getSubscription(@Path("purchaseToken") String purchaseToken);

    @GET("products/{purchaseToken}")
    Call<ProductPurchase> getProductPurchase(@Path("purchaseToken") String purchaseToken);
}
