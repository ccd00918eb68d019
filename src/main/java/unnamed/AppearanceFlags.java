package unnamed;

import android.view.WindowInsetsController;

/**
 * Sets one system-bar appearance bit of a WindowInsetsController: apply the navigation bar's
 * light appearance (16), applyMask the status bar's (8); appearance is the bit or 0.
 */
public final class AppearanceFlags {
    private AppearanceFlags() {
    }

    public static void apply(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(appearance, 16);
    }

    public static void applyMask(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(appearance, 8);
    }
}
