package unnamed;

/**
 * How an action menu item looks: title, icon, its gradient or tint colours. id tells the actions
 * apart.
 */
public final class MenuItemConfig {
    public final int id;
    public int titleResId;
    public int iconResId;
    public int gradientStartColorResId;
    public int gradientEndColorResId;
    public int tintResId;

    public MenuItemConfig(int id) {
        this.id = id;
    }
}
