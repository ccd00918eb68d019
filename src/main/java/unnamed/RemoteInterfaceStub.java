/*
 * A Binder base that registers itself under a descriptor and forwards transactions to
 * onRemoteTransaction for subclasses.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteInterfaceStub extends Binder implements IInterface {
    public RemoteInterfaceStub(String s) {
        attachInterface(this, s);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract boolean onRemoteTransaction(int i, Parcel parcel, Parcel parcel2);

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 16777215 go to Binder's own handling first and reach the subclass only if
        // unhandled. Lower codes must carry the matching interface token, which enforceInterface
        // checks.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return onRemoteTransaction(i, parcel, parcel2);
    }
}
