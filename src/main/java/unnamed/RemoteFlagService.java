package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** A Play services binder interface that answers one flag query. */
public interface RemoteFlagService extends IInterface {
    boolean queryFlag() throws RemoteException;
}
