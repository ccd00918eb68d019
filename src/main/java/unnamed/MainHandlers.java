/*
 * Builds Handlers that post asynchronous messages where the platform allows it, and tries to build
 * one for the main looper when the class loads.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

public abstract class MainHandlers {
    public static final int NO_FLAGS;
    private static volatile Choreographer choreographer;

    static {
        NO_FLAGS = 0;
        Object result;
        // Any failure while building the main-looper handler is caught and wrapped in
        // ErrorResult2, so class initialization itself does not fail.
        try {
            result = new ModelEvent(createHandler(Looper.getMainLooper()));
        } catch (Throwable e) {
            result = new ErrorResult2(e);
        }
        ModelEvent holder = (ModelEvent) (result instanceof ErrorResult2 ? null : result);
    }

    public static final Handler createHandler(Looper looper) {
        try {
            // From API 28 the public Handler.createAsync factory is called reflectively, and
            // getClass() throws NullPointerException if it returned null.
            if (Build.VERSION.SDK_INT >= 28) {
                Class[] params = {Looper.class};
                Object handler = Handler.class.getDeclaredMethod("createAsync", params).invoke(null, looper);
                handler.getClass();
                return (Handler) handler;
            }
            // Before API 28 the async constructor is only reachable through reflection.
            Constructor<Handler> declaredConstructor;
            try {
                declaredConstructor = Handler.class
                        .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            } catch (NoSuchMethodException e) {
                // If the three-argument constructor cannot be found, an ordinary Handler for the
                // looper is returned instead.
                return new Handler(looper);
            }
            return declaredConstructor.newInstance(looper, null, Boolean.TRUE);
        } catch (Throwable failure) {
            // Other failures, including reflection errors on API 28 and later, are rethrown
            // unchanged.
            throw rethrow(failure);
        }
    }

    /**
     * Throws any Throwable unchecked by casting it to an inferred type parameter; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
