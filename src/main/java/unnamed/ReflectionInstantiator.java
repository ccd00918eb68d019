package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls a static factory method, passing the class to build and a fixed idTag.
 */
public final class ReflectionInstantiator extends InstanceAllocator {
    public final Method factoryMethod;
    public final int idTag;

    public ReflectionInstantiator(Method method, int i) {
        this.factoryMethod = method;
        this.idTag = i;
    }

    /**
     * Calls the factory with (cls, idTag) only when checkInstantiable gives no reason; otherwise
     * the reason goes to failAssertion and null is returned.
     */
    @Override // unnamed.InstanceAllocator
    public final Object allocate(Class cls) throws IllegalAccessException, InvocationTargetException {
        String reason = PolymorphicAdapter.checkInstantiable(cls);
        if (reason == null) {
            return this.factoryMethod.invoke(null, new Object[]{cls, Integer.valueOf(this.idTag)});
        }
        Logger2.failAssertion("UnsafeAllocator is used for non-instantiable type: ".concat(reason));
        return null;
    }
}
