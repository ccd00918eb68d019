package unnamed;

import android.view.View;
import android.view.Window;

/**
 * A toolbar used as an action bar: its title, the window callback told about menu item clicks
 * and whether the menu is ready.
 */
public final class ToolbarWrapper {
    public final View toolbar;
    public CharSequence title;
    public Window.Callback windowCallback;
    public boolean menuPrepared;

    public ToolbarWrapper(View toolbar, CharSequence title) {
        this.toolbar = toolbar;
        this.title = title;
    }
}
