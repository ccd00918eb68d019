package unnamed;

import android.content.Context;

/** Shared constants and a helper of the photo and table code. */
public final class v63 {

    /** The empty slot array of a table of capacity 0. */
    public static final Object[] e = new Object[0];

    private v63() {
    }

    /** Tells the user an action failed because a permission was denied. */
    public static void v(Context context) {
        TextFormatter.showPermissionDeniedToast(context);
    }
}
