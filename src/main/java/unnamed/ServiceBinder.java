/*
 * Passes a binder, a descriptor and a code straight to BinderProxy2 and adds the RemoteProxy type.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinder extends BinderProxy2 implements RemoteProxy {
    public ServiceBinder(IBinder target, String descriptor, int code) {
        super(target, descriptor, code);
    }
}
