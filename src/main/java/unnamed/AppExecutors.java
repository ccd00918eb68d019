/*
 * Creates Android handlers and holds a shared four-thread pool, a lock object and a volatile
 * main-thread handler field. createHandler picks a handler constructor based on the platform
 * version.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppExecutors {
    public volatile Handler mainHandler;
    public final Object lock = new Object();
    /**
     * The fixed size caps concurrent background work at four threads, all made by
     * NamedThreadFactory2.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new NamedThreadFactory2());

    public AppExecutors() {
        super();
    }

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return AndroidApi.createAsyncHandler(looper);
        }
        // Below API 28 the three-argument Handler(Looper, Callback, boolean) constructor is
        // reached through reflection, with true as the flag.
        try {
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                    .newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // If the constructor cannot be found, accessed or invoked, a plain Handler on the same
            // looper is returned, so callers always get a handler.
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
