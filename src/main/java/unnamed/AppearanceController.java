/*
 * Window controller that sets light status and navigation bar appearance by writing flag values
 * through the inherited insets controller.
 */
package unnamed;

import android.view.Window;

public final class AppearanceController extends Api30WindowController {
    public AppearanceController(Window window, TaggedDispatcher insetsController) {
        super(window, insetsController);
    }

    @Override
    public final void setLightStatusBars(boolean isLight) {
        // Writes flag value 16 when light and 0 otherwise; navigation bars use value 8 through
        // applyMask instead.
        AppearanceFlags.apply(this.insetsController, isLight ? 16 : 0);
    }

    @Override
    public final void setLightNavigationBars(boolean isLight) {
        AppearanceFlags.applyMask(this.insetsController, isLight ? 8 : 0);
    }

    @Override
    public final boolean isLightNavigationBars() {
        int systemBarsAppearance = this.insetsController.getSystemBarsAppearance();
        // True only when bit 8 is set, the same bit that setLightNavigationBars writes.
        return (systemBarsAppearance & 8) != 0;
    }
}
