/*
 * Maps an Amazon IAP product type to the RevenueCat type: ENTITLED and CONSUMABLE both become
 * INAPP, and SUBSCRIPTION becomes SUBS. Other values go to DynamicSetting.throwNoWhenBranch, and a
 * null argument throws NullPointerException at the switch.
 */
package unnamed;

import com.amazon.device.iap.model.ProductType;

public abstract class ProductTypeMapper {
    public static final com.revenuecat.purchases.ProductType toProductCategory(ProductType productType) {
        switch (productType)
        {
            case ENTITLED:
                return com.revenuecat.purchases.ProductType.INAPP;
            case CONSUMABLE:
                return com.revenuecat.purchases.ProductType.INAPP;
            case SUBSCRIPTION:
                return com.revenuecat.purchases.ProductType.SUBS;
            default:
                DynamicSetting.throwNoWhenBranch();
                return null;
        }
    }
}
