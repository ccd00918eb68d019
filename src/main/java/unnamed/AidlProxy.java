/*
 * Client side of a binder interface with two remote calls. Each call sends two object wrappers, a
 * string and an int, and gets one object wrapper back. Both calls build the request parcel, pass
 * it to the inherited transact with their own transaction code, then turn the returned strong
 * binder into an IObjectWrapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class AidlProxy extends BinderProxy2 {
    public final IObjectWrapper openSession(IObjectWrapper serviceStub, String s, int i, IObjectWrapper serviceStub2) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeInterface(data, serviceStub);
        data.writeString(s);
        data.writeInt(i);
        ParcelHelper.writeInterface(data, serviceStub2);
        // Code 2 selects this call on the remote side, and the write order above must match the
        // order in which that side reads.
        Parcel reply = transact(data, 2);
        IObjectWrapper session = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return session;
    }

    public final IObjectWrapper attachSession(IObjectWrapper serviceStub, String s, int i, IObjectWrapper serviceStub2) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeInterface(data, serviceStub);
        data.writeString(s);
        data.writeInt(i);
        ParcelHelper.writeInterface(data, serviceStub2);
        // Sends the same arguments as openSession but with code 3.
        Parcel reply = transact(data, 3);
        IObjectWrapper session = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return session;
    }

    public AidlProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
