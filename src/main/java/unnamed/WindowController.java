package unnamed;

/**
 * Switches the system bars between light (dark icons) and dark appearance; one implementation per
 * range of API levels.
 */
public abstract class WindowController {

    public abstract void setLightStatusBars(boolean isLight);

    public abstract void setLightNavigationBars(boolean isLight);

    public abstract boolean isLightNavigationBars();
}
