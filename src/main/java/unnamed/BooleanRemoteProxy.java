/*
 * Client-side binder proxy for one boolean query: queryFlag sends a fresh data parcel as
 * transaction code 7 through the inherited transact, reads an int reply and treats any nonzero
 * value as true.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BooleanRemoteProxy extends BinderProxy2 implements RemoteFlagService {

    public BooleanRemoteProxy(
            final IBinder base,
            final String name,
            final int plugin) {
        super(base, name, plugin);
    }

    public final boolean queryFlag() throws RemoteException {
        Parcel reply = this.transact(this.obtainData(), 7);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
}
