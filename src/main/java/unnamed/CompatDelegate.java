package unnamed;

import android.view.Window;

/** The AppCompat delegate of an activity: its window, action bar state and the open menu panels. */
public abstract class CompatDelegate {
    public Window window;
    public boolean hasActionBar;
    public boolean destroyed;
    public PanelState[] panels;

    public abstract void closePanel(PanelState panel, boolean doCallback);

    public abstract void callOnPanelClosed(int featureId, PanelState panel, Object menu);
}
