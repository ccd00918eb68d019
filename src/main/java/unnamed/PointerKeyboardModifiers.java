/*
 * Wraps one packed int of keyboard modifier state as a value type. Equality, hashing and the text
 * form depend only on packedValue.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    @Override
    public final String toString() {
        return "PointerKeyboardModifiers(packedValue=" + this.packedValue + ')';
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal exactly when their packed ints match, which keeps equals
        // consistent with hashCode.
        return (other instanceof PointerKeyboardModifiers) && this.packedValue == ((PointerKeyboardModifiers) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    public PointerKeyboardModifiers(int i) {
        this.packedValue = i;
    }
}
