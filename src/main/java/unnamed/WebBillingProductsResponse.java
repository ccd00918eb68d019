/*
 * Deserialized response carrying a list of product details, with equality, hashing and printing
 * based on that list. childSerializers holds a list serializer over ProductDetailsSerializer for
 * its single field.
 */
package unnamed;

import java.util.List;

public final class WebBillingProductsResponse {
    
    public static final ResponseCompanion Companion = new ResponseCompanion();
    
    public static final KSerializer[] childSerializers = new KSerializer[]{new ListTypeSerializer(ProductDetailsSerializer.INSTANCE)};
    
    public final List productDetails;
    
    public WebBillingProductsResponse(int seenFields, List productDetails) {
        // seenFields is a bit mask of the fields found in the input, and bit 0 stands for
        // productDetails, so 0 or 2 fails while 1 or 3 passes.
        if (1 != (seenFields & 1)) {
            SerialUtils.throwMissingFields(seenFields, 1, WebBillingProductsResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.productDetails = productDetails;
        }
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof WebBillingProductsResponse)) {
            return false;
        } else {
            WebBillingProductsResponse other = (WebBillingProductsResponse) o;
            return Objects2.areEqual(this.productDetails, other.productDetails);
        }
    }
    
    @Override
    public int hashCode() {
        // The hash is the list's own hash, so equal lists give equal hashes, as equals requires.
        return this.productDetails.hashCode();
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("WebBillingProductsResponse(productDetails=");
        return MiscUtils2.appendListAndChar(builder, this.productDetails, ')');
    }
}
