package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Small helpers shared by the billing and text code. */
public final class SharedUtils {
    private static Handler mainHandler;

    private SharedUtils() {
    }

    /** Records a state that should not happen as a non-fatal error; the caller goes on. */
    public static void reportUnexpected(String message) {
        AppUtils3.recordException(new IllegalStateException(message));
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }

    public static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Offset of a centred, ellipsized line: half the room left of width after the ellipsis end,
     * plus the overflow. Width 100, ellipsis end 90, divisor 2, overflow 20 gives 25.
     */
    public static float centeredOffset(int width, float ellipsisEnd, float divisor, float overflow) {
        return (width - ellipsisEnd) / divisor + overflow;
    }
}
