package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the hand-written binder proxies of the Play services interfaces (AidlProxy, BinderProxy,
 * ServiceBinder, ...): every call parcel starts with the interface descriptor, and a call goes to
 * the remote binder under its transaction code.
 */
public abstract class BinderProxy2 implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int code;

    public BinderProxy2(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new call parcel, already carrying the interface token. */
    public final Parcel obtainParcel() {
        final var data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final Parcel obtainData() {
        return obtainParcel();
    }

    /**
     * Sends data (which is recycled) and returns the reply, after the remote side's exception, if
     * any, has been rethrown. The caller recycles the reply.
     */
    public final Parcel transact(Parcel data, int transactionCode) throws RemoteException {
        final var reply = Parcel.obtain();
        try {
            remote.transact(transactionCode, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public final Parcel transactAndReply(Parcel data, int transactionCode) throws RemoteException {
        return transact(data, transactionCode);
    }

    /** Sends data without waiting for a reply (FLAG_ONEWAY); data is recycled. */
    public final void transactOneWay(Parcel data, int transactionCode) throws RemoteException {
        try {
            remote.transact(transactionCode, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
