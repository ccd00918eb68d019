package unnamed;

import com.android.billingclient.api.ProductDetails;

/** The try-premium card of the home screen, with the product it offers. */
public final class PremiumCard {
    public final ProductDetails offer;

    public PremiumCard(ProductDetails offer) {
        this.offer = offer;
    }
}
