/*
 * Client-side binder proxy that sends a prepared request parcel to the remote object and returns
 * the reply parcel to the caller.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class BinderProxy4 implements RemoteInterface, IInterface {
    public final IBinder remote;

    public BinderProxy4(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * The request parcel is recycled in every case, so callers must not reuse it. On success the
     * caller owns the returned reply and must recycle it.
     */
    public final Parcel transact(Parcel parcel, int code) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // Flags 0 makes a blocking two-way call, and readException then rethrows any error the
            // remote side wrote into the reply.
            this.remote.transact(code, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
