package unnamed;

import android.hardware.fingerprint.FingerprintManager;

/** Receives the results of a platform fingerprint authentication. */
public class FingerprintResultCallback extends FingerprintManager.AuthenticationCallback {
}
