/*
 * Wraps a non-null Java string as a script value and converts it on demand: to a boolean by
 * emptiness, to a double by parsing, and to a string as it is. invoke offers a few string methods
 * by name, each result wrapped as a StringValue, and equality follows the text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/** A string of the script interpreter; iterating it yields its indices as strings. */
public final class StringValue implements ScriptValue {
    public final String value;

    public StringValue(String value) {
        // Rejected up front, so every method below can use value without a null check.
        if (value == null) {
            throw new IllegalArgumentException("StringValue cannot be null.");
        }
        this.value = value;
    }

    @Override
    public final Boolean asBoolean() {
        // Only the empty string is false; " " and "0" are both true.
        return !this.value.isEmpty();
    }

    @Override
    public final Double asDouble() {
        // Empty text counts as zero, before any parsing is tried.
        if (this.value.isEmpty()) {
            return 0.0;
        }
        try {
            // Surrounding whitespace is dropped first: " 42 " gives 42.0, while "4 2" or "abc"
            // fail to parse and give NaN below.
            return Double.valueOf(this.value.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public final Iterator iterator2() {
        return new IndexedIterator(0, this);
    }

    @Override
    public final String asString() {
        return this.value;
    }

    @Override
    public final ScriptValue invoke(String name, AssetRelationLoader environment, ArrayList args) {
        // toString and valueOf return this same instance. The case changes use the default locale,
        // as String's no-argument methods do. Any other name throws.
        switch (name) {
            case "toString":
            case "valueOf":
                return this;
            case "toUpperCase":
                return new StringValue(this.value.toUpperCase());
            case "toLowerCase":
                return new StringValue(this.value.toLowerCase());
            case "trim":
                return new StringValue(this.value.trim());
            default:
                throw new IllegalArgumentException(name + " is not a String function");
        }
    }

    @Override
    public final ScriptValue resolve() {
        // A fresh StringValue with the same text: equal to this one, but not the same object.
        return new StringValue(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Equal only to another StringValue with the same characters.
        return other instanceof StringValue && this.value.equals(((StringValue) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Wraps the text in double quotes without escaping it, so ab prints as "ab".
        return "\"" + this.value + "\"";
    }
}
