package unnamed;

import android.hardware.biometrics.BiometricManager;

/** BiometricManager calls of API 30: whether the given authenticators can be used. */
public final class BiometricApi30 {
    private BiometricApi30() {
    }

    public static int canAuthenticate(BiometricManager manager, int authenticators) {
        return manager.canAuthenticate(authenticators);
    }
}
