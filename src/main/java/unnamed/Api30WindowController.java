package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * The system-bar appearance from API 30 on, through the window's WindowInsetsController (as
 * androidx's WindowInsetsControllerCompat.Impl30). As in AppearanceController, setLightStatusBars
 * acts on the navigation bar's appearance bit (16) and setLightNavigationBars /
 * isLightNavigationBars on the status bar's (8).
 */
public class Api30WindowController extends WindowController {
    public final Window window;
    public final WindowInsetsController insetsController;
    /** The soft keyboard controller of the window's decor view. */
    public final TaggedDispatcher keyboardController;

    public Api30WindowController(Window window, TaggedDispatcher keyboardController) {
        this.window = window;
        this.insetsController = window.getInsetsController();
        this.keyboardController = keyboardController;
    }

    @Override
    public void setLightStatusBars(boolean isLight) {
        setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, isLight);
        this.insetsController.setSystemBarsAppearance(isLight ? 16 : 0, 16);
    }

    @Override
    public void setLightNavigationBars(boolean isLight) {
        setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, isLight);
        this.insetsController.setSystemBarsAppearance(isLight ? 8 : 0, 8);
    }

    @Override
    public boolean isLightNavigationBars() {
        // An empty update first, so that the controller reports the appearance the window has.
        this.insetsController.setSystemBarsAppearance(0, 0);
        return (this.insetsController.getSystemBarsAppearance() & 8) != 0;
    }

    /** Keeps the decor view's matching system-UI flag in step with the appearance. */
    private void setSystemUiFlag(int flag, boolean set) {
        final View decorView = this.window.getDecorView();
        final int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(set ? flags | flag : flags & ~flag);
    }
}
