/*
 * A remote-interface stub that unpacks parcel transactions and forwards each delivered event to
 * the wrapped EventSink.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class EventHandlerStub extends RemoteInterfaceStub implements ServiceCallback {
    public final EventSink handler;

    public EventHandlerStub(EventSink handler) {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
        this.handler = handler;
    }

    // Transaction 1 delivers an event, transaction 2 returns the handler's identity hash.
    @Override
    public final boolean onRemoteTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                // Fields are read in a fixed order, two strings, a Bundle and then a long, and
                // reading out of order would misparse the parcel; onEvent receives them reordered,
                // with the timestamp first.
                String eventId = data.readString();
                String providerId = data.readString();
                Bundle bundle = (Bundle)ParcelHelper2.a(data, Bundle.CREATOR);
                long timestamp = data.readLong();
                ParcelHelper2.d(data);
                this.onEvent(timestamp, bundle, eventId, providerId);
                // The reply carries only the no-exception header, since event delivery returns
                // nothing.
                reply.writeNoException();
                return true;
            case 2:
                int identity = this.getHandlerIdentity();
                reply.writeNoException();
                reply.writeInt(identity);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final int getHandlerIdentity() {
        // Hashes the wrapped handler rather than this stub, so two stubs around the same handler
        // report the same identity.
        return System.identityHashCode(this.handler);
    }

    @Override
    public final void onEvent(long timestamp, Bundle data, String eventId, String providerId) {
        this.handler.onEvent(timestamp, data, eventId, providerId);
    }
}
