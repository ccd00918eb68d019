package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

/** Calls of the platform fingerprint manager (API 23 and later). */
public final class FingerprintManagerApi23 {
    private FingerprintManagerApi23() {
    }

    /** The authentication call: fingerprint authentication with the crypto object and callback. */
    public static void a(FingerprintManager manager, Object cryptoObject, CancellationSignal cancel, Object callback) {
        manager.authenticate((FingerprintManager.CryptoObject) cryptoObject, cancel, 0,
                (FingerprintManager.AuthenticationCallback) callback, null);
    }

    /** The fingerprint manager of the context, or null where there is none. */
    public static FingerprintManager b(Context context) {
        if (Build.VERSION.SDK_INT >= 23 && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            return (FingerprintManager) context.getSystemService(FingerprintManager.class);
        }
        return null;
    }

    /** The platform crypto object of a compat one (null stays null). */
    public static Object e(Object cryptoObject) {
        return FingerprintHelper.createCryptoObject((PaceStartBinding) cryptoObject);
    }
}
