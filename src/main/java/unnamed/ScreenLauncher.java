package unnamed;

import android.content.Context;

/** Opens the purchase screen, logging where the user came from. */
public final class ScreenLauncher {

    private ScreenLauncher() {
    }

    public static void open(Context context, String source) {
        AppHelpers.startPurchaseScreen(context, source);
    }
}
