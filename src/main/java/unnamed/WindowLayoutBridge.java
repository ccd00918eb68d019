/*
 * Registers a window-layout listener on an object through reflection, loading
 * java.util.function.Consumer from the supplied class loader. addLayoutListener wraps a
 * LayoutListener in a dynamic Consumer proxy and calls the target's
 * addWindowLayoutInfoListener(Activity, Consumer) with it. It returns a MethodInvocation that
 * holds the matching removeWindowLayoutInfoListener method, the target and the same proxy. Any
 * reflection failure is rethrown as is, unchecked.
 */
package unnamed;

import android.app.Activity;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class WindowLayoutBridge {
    public final ClassLoader loader;

    /**
     * Every variant stores the loader, and every variant except 1 first throws
     * NullPointerException on a null loader.
     */
    public WindowLayoutBridge(ClassLoader loader, int variant) {
        switch (variant) {
            case 1 : {
                this.loader = loader;
                return;
            }
            default : {
                loader.getClass();
                this.loader = loader;
                return;
            }
        }
    }

    public MethodInvocation addLayoutListener(Object target,
            ModelClassKey consumerKey, Activity activity, Callback callback) {
        try {
            Object[] invokeArgs = new Object[]{activity, null};
            LayoutListener handler = new LayoutListener(consumerKey,
                    callback);
            Class[] methodParamTypes = new Class[]{Activity.class, null};
            ClassLoader cl = this.loader;
            Class[] proxyInterfaces = new Class[]{cl
                    .loadClass("java.util.function.Consumer")};
            proxyInterfaces.getClass();
            // The proxy sends calls on its Consumer methods to the LayoutListener handler, which
            // holds the consumer key and callback.
            Object proxy = Proxy.newProxyInstance(cl, proxyInterfaces, handler);
            proxy.getClass();
            Class targetClass = target.getClass();
            Class consumerClass = cl.loadClass("java.util.function.Consumer");
            // The parameter types are completed before getMethod, so the lookup matches exactly
            // (Activity, Consumer).
            methodParamTypes[1] = consumerClass;
            invokeArgs[1] = proxy;
            targetClass
                    .getMethod("addWindowLayoutInfoListener", methodParamTypes)
                    .invoke(target, invokeArgs);
            Class targetClass2 = target.getClass();
            Class consumerClass2 = cl.loadClass("java.util.function.Consumer");
            consumerClass2.getClass();
            Method removeMethod = targetClass2
                    .getMethod("removeWindowLayoutInfoListener", consumerClass2);
            // The returned invocation holds the very proxy instance that was registered, ready to
            // pass to the remove method.
            return new MethodInvocation(removeMethod, target, proxy);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The erased cast lets any throwable, checked or not, propagate from addLayoutListener without
     * being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(
            Throwable throwable) throws T {
        throw (T) throwable;
    }
}
