/*
 * Immutable holder for three reflected methods named getter, setter and remover; it adds no
 * behavior.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodTriple {
    public final Method getter;
    public final Method setter;
    public final Method remover;

    public MethodTriple(Method getter, Method setter, Method remover) {
        this.getter = getter;
        this.setter = setter;
        this.remover = remover;
    }
}
