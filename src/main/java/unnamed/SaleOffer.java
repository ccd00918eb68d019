package unnamed;

import com.android.billingclient.api.ProductDetails;

/**
 * What the Weight tab's try-premium card offers: its title, description, price text and button
 * text, and the product bought. EMPTY (no product) means there is nothing to offer and the card
 * stays hidden.
 */
public final class SaleOffer {
    public static final SaleOffer EMPTY = new SaleOffer(null, null, null, null, null);

    public final String title;
    public final String subtitle;
    public final CharSequence price;
    public final String buttonText;
    public final ProductDetails product;

    public SaleOffer(String title, String subtitle, CharSequence price, String buttonText, ProductDetails product) {
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.buttonText = buttonText;
        this.product = product;
    }
}
