/*
 * Describes a subscription purchase by its product, base plan and offer IDs. It reports those
 * three values as parameters under fixed keys.
 */
package unnamed;

import java.util.Map;

public final class SubscriptionProduct extends BaseProduct {
    public final String productId;
    public final String basePlanId;
    public final String offerId;

    public SubscriptionProduct(String productId, String basePlanId, String offerId) {
        // The product ID is passed to the base class and is also stored here for getProductId.
        super(productId);

        this.productId = productId;
        this.basePlanId = basePlanId;
        this.offerId = offerId;
    }

    @Override
    public final Map getParameters() {
        // The keys are product_id, base_plan_id and offer_id, each mapped to the matching field.
        return Maps.collectMap(
                new SerializerEntry("product_id", productId),
                new SerializerEntry("base_plan_id", basePlanId),
                new SerializerEntry("offer_id", offerId)
        );
    }

    @Override
    public final String getProductId() {
        return productId;
    }
}
