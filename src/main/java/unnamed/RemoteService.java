package unnamed;

import android.os.IBinder;

/** Proxy of the remote service a RemoteClient talks to. */
public final class RemoteService extends BinderProxyBase {
    public RemoteService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
