package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ParcelProxy extends BinderProxy2 implements RemoteInterface {
    public ParcelProxy(IBinder b, String s, int n) {
        super(b, s, n);
    }

    @Override
    public final void send(ParcelableList list) throws RemoteException {
        Parcel parcel = this.obtain();
        ParcelHelper2.write(parcel, list);
        this.transact(parcel);
    }
}
