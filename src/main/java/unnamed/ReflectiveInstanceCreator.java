package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInstanceCreator extends InstanceAllocator {

    public final Method method;

    public ReflectiveInstanceCreator(Method method) {
        this.method = method;
    }

    @Override
    public final Object createInstance(Class clazz) throws IllegalAccessException, InvocationTargetException {
        String error = PolymorphicAdapter.instantiationErrorFor(clazz);
        if (error == null) {
            Object[] args = {clazz, Object.class};
            return method.invoke(null, args);
        }
        ModeSwitcher.failAssertion("UnsafeAllocator is used for non-instantiable type: ".concat(error));
        return null;
    }
}
