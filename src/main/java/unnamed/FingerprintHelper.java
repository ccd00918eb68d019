/*
 * Static helpers over the platform FingerprintManager that take Object parameters and cast them,
 * so callers can hold the manager and crypto object untyped. getFingerprintManager returns null on
 * devices without the fingerprint feature. createCryptoObject turns the crypto holder into the
 * object that authenticate2 expects.
 */
package unnamed;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public abstract class FingerprintHelper {

    /**
     * Passes 0 for the flags and null for the handler; non-null arguments of other types make the
     * casts throw ClassCastException.
     */
    public static void authenticate2(Object manager, Object crypto, CancellationSignal cancellationSignal, FingerprintCallback fingerprintCallback) {
        ((FingerprintManager) manager).authenticate((FingerprintManager.CryptoObject) crypto, cancellationSignal, 0, (FingerprintManager.AuthenticationCallback) fingerprintCallback, null);
    }

    public static FingerprintManager getFingerprintManager(Context context) {
        if (context.getPackageManager().hasSystemFeature("android.hardware.fingerprint")) {
            return (FingerprintManager) context.getSystemService(FingerprintManager.class);
        }
        return null;
    }

    public static boolean hasEnrolledFingerprints2(Object manager) {
        return ((FingerprintManager) manager).hasEnrolledFingerprints();
    }

    public static boolean isHardwareDetected2(Object manager) {
        return ((FingerprintManager) manager).isHardwareDetected();
    }

    public static FingerprintManager.CryptoObject createCryptoObject(PaceStartBinding crypto) {
        if (crypto == null) {
            return null;
        }
        Mac mac = (Mac) crypto.mac;
        Signature signature = (Signature) crypto.signature;
        Cipher cipher = (Cipher) crypto.cipher;
        // Cipher wins over signature, and signature over mac: a holder with both a cipher and a
        // mac yields a cipher-based object, and all three null yields null.
        if (cipher != null) {
            return new FingerprintManager.CryptoObject(cipher);
        }
        if (signature != null) {
            return new FingerprintManager.CryptoObject(signature);
        }
        if (mac != null) {
            return new FingerprintManager.CryptoObject(mac);
        }
        return null;
    }
}
