/*
 * Represents the present-value case of OptionalBase. get returns the held value, isPresent is
 * always true, and equality, hash and text all delegate to the value.
 */
package unnamed;

public final class SomeOptional extends OptionalBase {
    public final Object value;

    public SomeOptional(Object obj) {
        value = obj;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SomeOptional) {
            SomeOptional other = (SomeOptional) obj;
            // Two instances are equal when their values are equal. A SomeOptional never equals any
            // other OptionalBase type.
            return this.value.equals(other.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return Logger3.format("Optional.of(", this.value.toString(), ")");
    }
}
