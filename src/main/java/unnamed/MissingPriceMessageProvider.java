/*
 * Builds on demand a warning that an Amazon IAP product has no price, naming its SKU after the
 * context's joined tags and a space.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.amazon.device.iap.model.Product;

public final class MissingPriceMessageProvider extends Lambda<Object> implements StaticProvidable {

    public final LogLevel context;
    public final Product product;

    public MissingPriceMessageProvider(LogLevel context, Product product) {
        super(0);
        this.context = context;
        this.product = product;
    }

    @Override
    public final String invoke() {
        // The SKU is read only when invoke runs, not when the provider is built.
        return MiscUtils2.formatInto(new Object[]{this.product.getSku()}, 1, "Product %s is missing a price. This is common if you're trying to load a product SKU instead of a subscription term SKU. Make sure you configure the subscription term SKUs in the RevenueCat dashboard.", new StringBuilder(CollectionUtils.joinToString(this.context.getTags(), "", null, null, null, 62)).append(' '));
    }
}
