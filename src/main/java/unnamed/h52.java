package unnamed;

import android.hardware.fingerprint.FingerprintManager;

/** Receives the results of a platform fingerprint authentication. */
public class h52 extends FingerprintManager.AuthenticationCallback {
}
