/*
 * Wraps one object fixed at construction as a serializable ValueSupplier; get returns it, and
 * equality, hashing and text all derive from that object.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class ConstantSupplier2 implements ValueSupplier, Serializable {
	public final Object value;

	public ConstantSupplier2(Object value) {
		this.value = value;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof ConstantSupplier2) {
			ConstantSupplier2 that = (ConstantSupplier2) obj;
			return this.value.equals(that.value);
		}
		return false;
	}

	@Override
	public final Object get() {
		return value;
	}

	@Override
	public final int hashCode() {
		// Objects.hash wraps the single value in an array, giving 31 plus the value's hash code,
		// or 31 when the value is null.
		return Objects.hash(value);
	}

	@Override
	public final String toString() {
		return "Suppliers.ofInstance(" + value + ")";
	}
}
