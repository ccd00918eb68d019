/*
 * Wraps one boolean as an interpreter value, given as 1.0 or 0.0 when a number is needed and as
 * "true" or "false" when text is needed. Equality and hashing go by the wrapped flag, so separate
 * instances holding the same flag are equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/** A boolean of the script interpreter. */
public final class BooleanValue implements ScriptValue {
    public final boolean value;

    public BooleanValue(Boolean value) {
        // A null Boolean becomes false, so the field always holds a definite flag.
        this.value = value == null ? false : value;
    }

    @Override
    public final Boolean asBoolean() {
        return this.value;
    }

    @Override
    public final Double asDouble() {
        return this.value ? 1.0 : 0.0;
    }

    @Override
    public final Iterator iterator2() {
        return null;
    }

    @Override
    public final String asString() {
        return Boolean.toString(this.value);
    }

    @Override
    public final ScriptValue invoke(String name, AssetRelationLoader environment, ArrayList args) {
        // Only toString is callable.
        if ("toString".equals(name)) {
            return new StringValue(Boolean.toString(this.value));
        }
        // Any other name throws, for example "true.foo is not a function." for a call to foo.
        throw new IllegalArgumentException(Boolean.toString(this.value) + "." + name + " is not a function.");
    }

    @Override
    public final ScriptValue resolve() {
        // Returns a new instance with the same flag rather than this one.
        return new BooleanValue(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other instanceof BooleanValue && ((BooleanValue) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        // Uses Boolean's own hash, so instances that are equal by flag hash alike.
        return Boolean.valueOf(this.value).hashCode();
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
