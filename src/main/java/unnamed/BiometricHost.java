package unnamed;

import android.content.Context;

/** Context of the screen that asks for a biometric check. */
public final class BiometricHost {
    public final Context context;

    public BiometricHost(Context context) {
        this.context = context;
    }
}
