/*
 * Static wrappers: one passes a velocity to a NestedScrollView, and two convert between an
 * operation handle and a BiometricPrompt.CryptoObject.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

public abstract class BiometricCompat {

    public static void setScrollVelocity(@NonNull NestedScrollView scrollView,
            float velocity) {
        // If the AndroidX library at runtime lacks setFrameContentVelocity, this call throws a
        // LinkageError, which is ignored, so the velocity is simply not applied.
        try {
            scrollView.setFrameContentVelocity(velocity);
        } catch (LinkageError ignored) {
            // no-op
        }
    }

    @NonNull
    public static BiometricPrompt.CryptoObject create(long operationHandle) {
        return new BiometricPrompt.CryptoObject(operationHandle);
    }

    public static long getOperationHandle(@NonNull BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getOperationHandle();
    }
}
