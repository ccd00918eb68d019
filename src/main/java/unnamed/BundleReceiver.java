package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Play services' IBundleReceiver: the measurement service answers a query by handing one Bundle
 * back. BundleCallbackStub receives it in this process; BundleReceiverProxy sends it across.
 */
public interface BundleReceiver extends IInterface {
    void onBundle(Bundle bundle) throws RemoteException;
}
