/*
 * Receives one Bundle over a Binder transaction and hands it to a waiting thread.
 * onRemoteTransaction unpacks transaction code 1 into onBundle, which stores the bundle, sets
 * received and notifies, all under the bundleRef lock. awaitBundle waits on that same lock until
 * then or until the timeout. getFromBundle casts a stored value out of a bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleCallbackStub extends RemoteInterfaceStub implements BundleReceiver {

    public boolean received;
    public final AtomicReference bundleRef = new AtomicReference<>();

    public BundleCallbackStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    /**
     * Returns null when the bundle or the stored value is null; a value of another type makes
     * Class.cast throw ClassCastException.
     */
    public static final Object getFromBundle(Bundle bundle, Class clazz) {
        if (bundle != null) {
            Object value = bundle.get("");
            if (value != null) {
                return clazz.cast(value);
            }
        }
        return null;
    }

    @Override
    public final boolean onRemoteTransaction(int code, Parcel data, Parcel reply) {
        // Only code 1 is handled; any other code returns false without touching the parcels.
        if (code == 1) {
            Bundle bundle = (Bundle) ParcelHelper2.readTyped(data, Bundle.CREATOR);
            ParcelHelper2.ensureConsumed(data);
            onBundle(bundle);
            reply.writeNoException();
            return true;
        }
        return false;
    }

    // Waits up to the timeout for a bundle; null if interrupted.
    public final Bundle awaitBundle(long timeout) {
        synchronized (this.bundleRef) {
            // Checking received first skips the wait when onBundle already ran; a wait that times
            // out returns whatever bundleRef holds, which is null if nothing arrived.
            if (!this.received) {
                try {
                    this.bundleRef.wait(timeout);
                } catch (InterruptedException e) {
                    return null;
                }
            }
            return (Bundle) bundleRef.get();
        }
    }

    @Override
    public final void onBundle(Bundle bundle) {
        synchronized (this.bundleRef) {
            try {
                this.bundleRef.set(bundle);
                this.received = true;
            } finally {
                // Notifying in finally wakes a waiting awaitBundle even if storing the bundle
                // throws.
                this.bundleRef.notify();
            }
        }
    }

}
