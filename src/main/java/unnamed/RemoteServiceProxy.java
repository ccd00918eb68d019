/*
 * Client side of a Binder interface: it wraps the remote IBinder and sends a request parcel with a
 * transaction code, then returns the reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements BinderService, IInterface {
    public final IBinder remote;

    public RemoteServiceProxy(IBinder binder) {
        this.remote = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Parcel transactForReply(Parcel parcel, int code) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            // Flags 0 make this a synchronous call that waits for the reply.
            this.remote.transact(code, parcel, parcelObtain, 0);
            // Rethrows any exception that the remote side wrote into the reply.
            parcelObtain.readException();
            return parcelObtain;
        } catch (RuntimeException e) {
            // The reply is recycled here only on failure; on success the caller owns it and must
            // recycle it.
            parcelObtain.recycle();
            throw e;
        } finally {
            // The request parcel is always recycled, so callers must not reuse it after this call.
            parcel.recycle();
        }
    }
}
