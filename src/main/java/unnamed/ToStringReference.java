/*
 * Function reference to Product.toString used as a one-argument transformer; TO_STRING_REF is the
 * shared instance.
 */
package unnamed;

import com.amazon.device.iap.model.Product;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ToStringReference extends FunctionReferenceImpl implements Transformer4 {
    public static final ToStringReference TO_STRING_REF = new ToStringReference(1, Product.class, "toString", "toString()Ljava/lang/String;", 0);

    @Override
    public final Object transform(Object obj) {
        Product p0 = (Product) obj;
        // A null input fails here with NullPointerException; any input that is not a Product has
        // already failed the cast above.
        p0.getClass();
        return p0.toString();
    }

    public ToStringReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
