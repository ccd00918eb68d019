/*
 * Client-side binder proxy that forwards a single call, delivering a Bundle, to a remote receiver
 * over IPC.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BundleReceiverProxy extends BinderProxy2 implements BundleReceiver {
    public BundleReceiverProxy(IBinder remote) {
        super(remote, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 5);
    }

    @Override
    public final void onBundle(Bundle data) throws RemoteException {
        // The parcel from the base class is filled with the bundle and sent under transaction code
        // 1, which the remote side must map to onBundle.
        final Parcel parcel = obtainParcel();
        ParcelHelper2.writeBundle(parcel, data);
        this.transact(parcel, 1);
    }
}
