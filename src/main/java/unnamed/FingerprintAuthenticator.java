/*
 * Starts fingerprint authentication through FingerprintManagerApi23 helpers, passing the wrapped
 * crypto object, an optional platform cancellation signal and a new FingerprintResultCallback.
 * When no FingerprintManager is available, the call does nothing and no callback fires.
 */
package unnamed;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

public final class FingerprintAuthenticator {
    public final Context context;

    public FingerprintAuthenticator(Context context) {
        this.context = context;
    }

    public final void authenticate(final PaceStartBinding cryptoObject, final CancellationSignalCompat signalCompat) {
        final CancellationSignal cancellationSignal;
        if (signalCompat != null) {
            // Locking on signalCompat means its platform signal is created once and then shared;
            // it is cancelled at creation when signalCompat.y is already set.
            synchronized (signalCompat) {
                if ((CancellationSignal) signalCompat.z == null) {
                    CancellationSignal signal = new CancellationSignal();
                    signalCompat.z = signal;
                    if (signalCompat.y) {
                        signal.cancel();
                    }
                }
                cancellationSignal = (CancellationSignal) signalCompat.z;
            }
        } else {
            cancellationSignal = null;
        }
        final FingerprintManager manager = FingerprintManagerApi23.b(this.context);
        if (manager != null) {
            FingerprintManagerApi23.a(manager, FingerprintManagerApi23.e(cryptoObject), cancellationSignal, new FingerprintResultCallback());
        }
    }
}
