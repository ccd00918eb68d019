/*
 * Client-side binder proxy for four remote factory calls. Each call sends a wrapped object, a
 * string and one to two more arguments, and returns the wrapped object that the remote side hands
 * back. Every method takes the same steps. It gets a request parcel from the superclass and writes
 * the arguments in a fixed order. It then calls transactAndReply with its own transaction code (2,
 * 4, 7 or 8), turns the returned binder into an IObjectWrapper with Stub.asInterface, and recycles
 * the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class BinderProxy extends BinderProxy2 {
   public BinderProxy(IBinder binder, String descriptor, int flags) {
      super(binder, descriptor, flags);
   }

   public final IObjectWrapper newInstance(IObjectWrapper stub, String name, int value) throws RemoteException {
      Parcel data = this.obtainData();
      // The write order is part of the wire format, because the remote side reads the values in
      // exactly this order. Reordering or adding writes breaks the call.
      ParcelWriter.writeInterface(data, stub);
      data.writeString(name);
      data.writeInt(value);
      Parcel reply = this.transactAndReply(data, 2);
      // The binder has to be read before the reply parcel is recycled on the next line.
      IObjectWrapper service = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return service;
   }

   public final IObjectWrapper newInstanceForLocale(IObjectWrapper stub, String name, int value) throws RemoteException {
      Parcel data = this.obtainData();
      ParcelWriter.writeInterface(data, stub);
      data.writeString(name);
      data.writeInt(value);
      Parcel reply = this.transactAndReply(data, 4);
      IObjectWrapper service = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return service;
   }

   public final IObjectWrapper newInstanceWithTimestamp(IObjectWrapper stub, String name, boolean enabled, long timestamp) throws RemoteException {
      Parcel data = this.obtainData();
      ParcelWriter.writeInterface(data, stub);
      data.writeString(name);
      // The flag is sent as an int: 1 for true, 0 for false.
      data.writeInt(enabled ? 1 : 0);
      data.writeLong(timestamp);
      Parcel reply = this.transactAndReply(data, 7);
      IObjectWrapper service = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return service;
   }

   public final IObjectWrapper newInstanceWithOptions(IObjectWrapper stub, String name, int value, IObjectWrapper options) throws RemoteException {
      Parcel data = this.obtainData();
      ParcelWriter.writeInterface(data, stub);
      data.writeString(name);
      data.writeInt(value);
      // The second wrapper goes last, after the int.
      ParcelWriter.writeInterface(data, options);
      Parcel reply = this.transactAndReply(data, 8);
      IObjectWrapper service = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return service;
   }
}
