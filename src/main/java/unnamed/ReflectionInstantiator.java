package unnamed;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls a static factory method, passing the class to build and a fixed idTag.
 */
public final class ReflectionInstantiator extends UnsafeAllocator {
    public final Method factoryMethod;
    public final int idTag;

    public ReflectionInstantiator(Method method, int i) {
        this.factoryMethod = method;
        this.idTag = i;
    }

    /**
     * Calls the factory with (cls, idTag) only when instantiationErrorFor gives no reason; otherwise
     * the reason goes to failAssertion and null is returned.
     */
    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        String reason = PolymorphicAdapter.instantiationErrorFor(cls);
        if (reason == null) {
            return this.factoryMethod.invoke(null, new Object[]{cls, Integer.valueOf(this.idTag)});
        }
        Logger2.failAssertion("UnsafeAllocator is used for non-instantiable type: ".concat(reason));
        return null;
    }
}
