/*
 * Keeps the parent binder proxy's handling of binder, descriptor and code, and adds the
 * SessionCallback type.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSessionProxy extends BinderProxy2 implements SessionCallback {
    public BinderSessionProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
