/*
 * UnsafeAllocator that creates an instance by invoking a reflected method with the requested class
 * and Object.class. Classes for which PolymorphicAdapter reports an instantiation error are
 * refused.
 */
package unnamed;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInstanceCreator extends UnsafeAllocator {

    public final Method method;

    public ReflectiveInstanceCreator(Method method) {
        this.method = method;
    }

    @Override
    public final Object newInstance(Class clazz) throws IllegalAccessException, InvocationTargetException {
        // A non-null message means the class cannot be instantiated; failAssertion then reports
        // it, and null is returned if that call returns.
        String error = PolymorphicAdapter.instantiationErrorFor(clazz);
        if (error == null) {
            Object[] args = {clazz, Object.class};
            // The method is invoked with a null receiver, so it must be static.
            return method.invoke(null, args);
        }
        ModeSwitcher.failAssertion("UnsafeAllocator is used for non-instantiable type: ".concat(error));
        return null;
    }
}
