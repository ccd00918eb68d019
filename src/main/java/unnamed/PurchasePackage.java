/*
 * Immutable value for a purchasable package. It holds an identifier, a package type, a product,
 * the offering context it was presented in and an optional web checkout URL. equals, hashCode and
 * toString all cover those five fields.
 */
package unnamed;

import java.net.URL;

public final class PurchasePackage {

    /** The identifier for this package. */
    public final String identifier;

    /** The type of this package. */
    public final PackageType packageType;

    /** The product of this package. */
    public final ServiceComponent product;

    /** The offering context in which this package was presented. */
    public final OfferingContext presentedOfferingContext;

    /** The URL to the web checkout page for this package, if any. */
    public final URL webCheckoutUrl;

    public PurchasePackage(String identifier, PackageType packageType, ServiceComponent product,
                           OfferingContext presentedOfferingContext, URL webCheckoutUrl) {
        // getClass() makes the constructor throw NullPointerException at once if packageType or
        // product is null.
        packageType.getClass();
        product.getClass();

        this.identifier = identifier;
        this.packageType = packageType;
        this.product = product;
        this.presentedOfferingContext = presentedOfferingContext;
        this.webCheckoutUrl = webCheckoutUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PurchasePackage)) return false;
        PurchasePackage aPackage = (PurchasePackage) other;

        // The identifier and context are compared with their own equals, so both must be non-null
        // here. The product and URL go through Objects2.equal, and the package type is compared by
        // identity.
        return identifier.equals(aPackage.identifier)
                && packageType == aPackage.packageType
                && Objects2.equal(product, aPackage.product)
                && presentedOfferingContext.equals(aPackage.presentedOfferingContext)
                && Objects2.equal(webCheckoutUrl, aPackage.webCheckoutUrl);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31, and a null URL adds 0. For example, hashes
        // 1, 2, 3 and 4 with no URL give 986110.
        int result = identifier.hashCode();
        result = 31 * result + packageType.hashCode();
        result = 31 * result + product.hashCode();
        result = 31 * result + presentedOfferingContext.hashCode();
        result = 31 * result + (webCheckoutUrl == null ? 0 : webCheckoutUrl.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // The label spells the field as webCheckoutURL.
        return "Package(identifier=" + identifier
                + ", packageType=" + packageType
                + ", product=" + product
                + ", presentedOfferingContext=" + presentedOfferingContext
                + ", webCheckoutURL=" + webCheckoutUrl
                + ")";
    }

}
