/*
 * The interpreter's undefined value, kept as one shared INSTANCE: it reads as false, as NaN and as
 * the text "undefined", and iterator2 gives null; invoking any function on it throws with that
 * function's name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/** The script interpreter's undefined value. */
public final class EmptyValue implements ScriptValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    @Override
    public final Boolean asBoolean() {
        return false;
    }

    @Override
    public final Double asDouble() {
        return Double.NaN;
    }

    @Override
    public final Iterator iterator2() {
        return null;
    }

    @Override
    public final String asString() {
        return "undefined";
    }

    @Override
    public final ScriptValue invoke(String name, AssetRelationLoader environment, ArrayList args) {
        throw new IllegalStateException("Undefined has no function " + name);
    }

    @Override
    public final ScriptValue resolve() {
        // Resolves to ScriptValue.EMPTY, not to this instance.
        return ScriptValue.EMPTY;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof EmptyValue;
    }

    @Override
    public final int hashCode() {
        // Every EmptyValue equals every other one, so the hash is a constant to stay consistent
        // with equals.
        return 1;
    }

    @Override
    public final String toString() {
        return "undefined";
    }
}
