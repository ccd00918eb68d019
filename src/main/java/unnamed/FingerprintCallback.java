package unnamed;

import android.hardware.fingerprint.FingerprintManager;

/** Passes fingerprint authentication results on to the authenticator's callback. */
public final class FingerprintCallback extends FingerprintManager.AuthenticationCallback {
    public final Object callback;

    public FingerprintCallback(Object callback) {
        this.callback = callback;
    }
}
