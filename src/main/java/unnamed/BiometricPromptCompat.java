/*
 * Static wrapper that passes an allowed-authenticators bit mask straight to a
 * BiometricPrompt.Builder.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricPromptCompat {

    public static void setAllowedAuthenticators(BiometricPrompt.Builder builder, int authenticators) {
        builder.setAllowedAuthenticators(authenticators);
    }
}
