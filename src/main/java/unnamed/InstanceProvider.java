/*
 * Provider2 that hands back the object it holds. of wraps a non-null instance and throws
 * NullPointerException for null. The no-argument constructor stores a new plain Object and creates
 * a main-looper Handler with HandlerCallback(1, this).
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class InstanceProvider implements Provider2 {

    public Object value;
    public static InstanceProvider instance;

    public InstanceProvider(Object value) {
        this.value = value;
    }

    public InstanceProvider() {
        value = new Object();

        new Handler(Looper.getMainLooper(), new HandlerCallback(1, this));
    }

    public static InstanceProvider of(Object instance) {
        if (instance != null)
            return new InstanceProvider(instance);
        throw new NullPointerException("instance cannot be null");
    }

    @Override
    public Object get() {
        return value;
    }

}
