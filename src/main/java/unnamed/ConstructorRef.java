/*
 * Looks up the class's declared no-parameter constructor once, throwing NoSuchMethodException if
 * the class has none.
 */
package unnamed;

import java.lang.reflect.Constructor;

public abstract class ConstructorRef {
    public final Constructor constructor;

    public ConstructorRef(Class type) throws NoSuchMethodException {
        this.constructor = type.getDeclaredConstructor();
    }
}
