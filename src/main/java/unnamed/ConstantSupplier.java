/*
 * A Supplier that always returns the object it was built with. Equality, hash code and text form
 * all derive from that single object, so two suppliers of equal objects behave as equal keys.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class ConstantSupplier implements Serializable, Supplier {
    public final Object instance;

    public ConstantSupplier(Object instance) {
        this.instance = instance;
    }

    @Override
    public final Object get() {
        return this.instance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ConstantSupplier) {
            ConstantSupplier that = (ConstantSupplier) obj;
            Object thisInstance = this.instance;
            Object thatInstance = that.instance;
            // Identity is checked first and equals second, so the same object or two equal objects
            // both make the suppliers equal.
            return thisInstance == thatInstance || thisInstance.equals(thatInstance);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array keeps hashCode consistent with equals: equal instances give
        // equal hashes.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public final String toString() {
        return "Suppliers.ofInstance(" + this.instance.toString() + ")";
    }
}
