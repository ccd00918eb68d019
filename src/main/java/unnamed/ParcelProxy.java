/*
 * Binder proxy that sends a parcelable list one-way. The parcel comes from the base class,
 * ParcelHelper2.write fills it, and the transaction goes out without waiting for a reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ParcelProxy extends BinderProxy2 implements RemoteInterface {
    public ParcelProxy(IBinder b, String s, int n) {
        super(b, s, n);
    }

    // IUploadBatchesCallback: UploadBatchesCallback, the stub side, reads the list under code 2.
    public final void send(ParcelableList list) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelHelper2.write(parcel, list);
        this.transactOneWay(parcel, 2);
    }
}
