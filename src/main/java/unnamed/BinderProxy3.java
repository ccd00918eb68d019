/*
 * Passes binder, descriptor and code to BinderProxy2 and adds nothing else.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy3 extends BinderProxy2 {
    public BinderProxy3(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
