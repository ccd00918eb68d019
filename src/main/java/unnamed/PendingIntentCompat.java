/*
 * Holds the PendingIntent mutability flag for the running platform: FLAG_MUTABLE from API level S
 * on and 0 before it, so OR-ing it into flags leaves older builds unchanged.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;

public abstract class PendingIntentCompat {

    public static final int mutableFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ? PendingIntent.FLAG_MUTABLE : 0;
}
