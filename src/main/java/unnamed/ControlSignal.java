/*
 * A script value that carries only its label: asString and toString both return it, resolve
 * returns the same object, iterator2 gives null, and asking for a boolean, a double or a function
 * call throws IllegalStateException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/** A control-flow signal of the script interpreter (continue, break or return), known by its label. */
public final class ControlSignal implements ScriptValue {
    public final String label;

    public ControlSignal(String label) {
        this.label = label;
    }

    @Override
    public final Boolean asBoolean() {
        throw new IllegalStateException("Control is not a boolean");
    }

    @Override
    public final Double asDouble() {
        throw new IllegalStateException("Control is not a double");
    }

    @Override
    public final Iterator iterator2() {
        return null;
    }

    @Override
    public final String asString() {
        return this.label;
    }

    /**
     * Every name and argument list fails the same way; neither the environment nor args is read.
     */
    @Override
    public final ScriptValue invoke(String name, AssetRelationLoader environment, ArrayList args) {
        throw new IllegalStateException("Control does not have functions");
    }

    @Override
    public final ScriptValue resolve() {
        return this;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
