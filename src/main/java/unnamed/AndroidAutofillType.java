/*
 * Immutable wrapper around one int autofill type value with value equality: two instances are
 * equal exactly when their ints match, and the hash comes from that int.
 */
package unnamed;

public final class AndroidAutofillType {
    public final int androidAutofillType;

    public AndroidAutofillType(int i) {
        this.androidAutofillType = i;
    }

    @Override
    public final boolean equals(Object object) {
        // Any other type, null included, is unequal.
        if (object instanceof AndroidAutofillType) {
            return this.androidAutofillType == ((AndroidAutofillType) object).androidAutofillType;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.androidAutofillType);
    }

    @Override
    public final String toString() {
        return "AndroidContentDataType(androidAutofillType=" + this.androidAutofillType + ')';
    }
}
