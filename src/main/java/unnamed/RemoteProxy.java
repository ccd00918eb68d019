package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

/** A proxy of a remote service: makes request parcels and sends them with a code. */
public interface RemoteProxy {
    Parcel obtainParcel();

    Parcel transact(Parcel data, int code) throws RemoteException;
}
