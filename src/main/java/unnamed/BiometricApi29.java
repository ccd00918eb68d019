/*
 * Static wrappers around the API 29 BiometricManager calls. Callers get the manager here, then
 * either ask canAuthenticate() or look up the CryptoObject form through reflection.
 */
package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;

import java.lang.reflect.Method;

/** BiometricManager calls of API 29. */
public final class BiometricApi29 {
    private BiometricApi29() {
    }

    public static BiometricManager getBiometricManager(Context context) {
        // getSystemService(Class) returns null when the platform does not offer the service, so
        // callers must check the result.
        return context.getSystemService(BiometricManager.class);
    }

    @SuppressWarnings("deprecation")
    public static int canAuthenticate(BiometricManager manager) {
        // This is the no-argument form, which is deprecated from API 30 on, where BiometricApi30
        // passes authenticators instead.
        return manager.canAuthenticate();
    }

    /** The hidden canAuthenticate(CryptoObject) of API 29, or null when it cannot be found. */
    public static Method getCanAuthenticateWithCryptoMethod() {
        try {
            // getMethod only finds public methods. A SecurityException is not caught and would
            // reach the caller.
            return BiometricManager.class.getMethod("canAuthenticate", android.hardware.biometrics.BiometricPrompt.CryptoObject.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
