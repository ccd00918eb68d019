package unnamed;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;

import com.bradevan.R;

/** Biometric prompt result on the PIN screen: success unlocks, errors are shown in the box. */
public final class AuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final BiometricHelper helper;

    public AuthCallback(BiometricHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
        helper.activity.unlock();
    }

    @Override
    public final void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
        // Cancelling leaves the PIN keyboard to use; other errors are shown.
        if (errorCode != BiometricPrompt.ERROR_USER_CANCELED && errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON
                && errorCode != BiometricPrompt.ERROR_CANCELED) {
            helper.setStatusColor(R.color.notification_red, errString);
        }
    }

    @Override
    public final void onAuthenticationFailed() {
        helper.setStatusColor(R.color.notification_red, null);
    }
}
