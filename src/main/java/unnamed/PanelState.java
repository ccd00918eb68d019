package unnamed;

/**
 * An open panel of a window (a menu): the window feature it belongs to and its menu.
 */
public final class PanelState {
    public int featureId;
    public Object menu;
}
