package unnamed;

import android.graphics.BlendMode;
import android.graphics.ColorFilter;

/** Builds colour filters with the API 29 platform BlendModeColorFilter; call only on API 29 and up. */
public final class Api29ColorFilterImpl {
    private Api29ColorFilterImpl() {
    }

    /** Marks the API 29 code path before first use; the platform class needs no set-up. */
    public static void prepare() {
    }

    public static ColorFilter create(int argb, BlendMode mode) {
        return new android.graphics.BlendModeColorFilter(argb, mode);
    }
}
