package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The two calls write identical arguments in the same order and differ only in transaction code, 2
 * or 3.
 */
public final class AidlProxy extends BinderProxy2 {
    public final Session openSession(ServiceStub serviceStub, String s, int i, ServiceStub serviceStub2) throws RemoteException {
        Parcel data = obtainParcel();
        // The write order must match the order in which the remote side reads the arguments.
        ParcelHelper.writeInterface(data, serviceStub);
        data.writeString(s);
        data.writeInt(i);
        ParcelHelper.writeInterface(data, serviceStub2);
        Parcel reply = transact(data, 2);
        Session session = ServiceStub.asSession(reply.readStrongBinder());
        reply.recycle();
        return session;
    }

    public final Session attachSession(ServiceStub serviceStub, String s, int i, ServiceStub serviceStub2) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeInterface(data, serviceStub);
        data.writeString(s);
        data.writeInt(i);
        ParcelHelper.writeInterface(data, serviceStub2);
        Parcel reply = transact(data, 3);
        Session session = ServiceStub.asSession(reply.readStrongBinder());
        reply.recycle();
        return session;
    }

    public AidlProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
