/*
 * Before API 28, forwards a coroutine exception to the handler returned by Thread's static
 * getUncaughtExceptionPreHandler, when that method exists and yields a handler. The getter is
 * looked up by reflection only once. The Method, or null if it is missing or not public static, is
 * cached in preHandler, which starts as this to mean "not yet looked up".
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class CoroutineExceptionHandlerImpl extends AbstractContextElement implements ExceptionHandler {
    /**
     * Volatile so a lookup done on one thread is seen by others; a race between threads can only
     * repeat the lookup.
     */
    private volatile Object preHandler = this;

    public CoroutineExceptionHandlerImpl() {
        super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT >= 28) {
            return;
        }
        Object cached = this.preHandler;
        Thread.UncaughtExceptionHandler handler = null;
        Method method;
        if (cached != this) {
            method = (Method) cached;
        } else {
            // Look up the platform pre-handler once and cache the result (or null)
            try {
                method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", (Class<?>[]) null);
                if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                    method = null;
                }
            } catch (Throwable t) {
                method = null;
            }
            this.preHandler = method;
        }
        Object result;
        if (method != null) {
            // Exceptions thrown by invoke are not caught and reach the caller.
            result = method.invoke(null, (Object[]) null);
        } else {
            result = null;
        }
        if (result instanceof Thread.UncaughtExceptionHandler) {
            handler = (Thread.UncaughtExceptionHandler) result;
        }
        if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), exception);
        }
    }
}
