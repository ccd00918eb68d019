package unnamed;

import com.amazon.device.iap.model.ProductType;

public abstract class ProductTypeMapper {
    public static final ProductCategory toProductCategory(ProductType productType) {
        switch (productType)
        {
            case ENTITLED:
                return ProductCategory.INAPP;
            case CONSUMABLE:
                return ProductCategory.INAPP;
            case SUBSCRIPTION:
                return ProductCategory.SUBS;
            default:
                DynamicSetting.throwNoWhenBranch();
                return null;
        }
    }
}
