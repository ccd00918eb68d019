package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Proxy of IBlockstoreService: sends a prepared parcel with the given transaction code. */
public final class BlockstoreServiceProxy {
    public final IBinder remote;

    public BlockstoreServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    public void call(Parcel data, int code) throws RemoteException {
        try {
            remote.transact(code, data, null, 1);
        } finally {
            data.recycle();
        }
    }
}
