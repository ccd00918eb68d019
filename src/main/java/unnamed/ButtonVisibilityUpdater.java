/*
 * Scroll listener for a Material Dialogs root layout. After each scroll it checks whether any
 * action button is showing. It then passes the container, the animate flag and that result to the
 * layout's b method and invalidates the layout so it redraws.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.internal.MDButton;
import com.afollestad.materialdialogs.internal.MDRootLayout;

public final class ButtonVisibilityUpdater extends ScrollListenerBase {

    public final MDRootLayout rootLayout;
    public final ViewGroup container;
    public final boolean animate;
    
    public ButtonVisibilityUpdater(MDRootLayout rootLayout, ViewGroup container, boolean animate) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.animate = animate;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int j, int k) {
        // Any non-null button that is not GONE counts as visible.
        MDButton[] buttons = rootLayout.q;
        // An empty button array leaves this false, as does an array in which every button is null
        // or GONE.
        boolean hasVisibleButton = false;
        // The loop stops at the first qualifying button. An INVISIBLE button still counts, since
        // only GONE is excluded.
        for (int i = 0; i < buttons.length; i++) {
            View button = buttons[i];
            if (button != null && button.getVisibility() != View.GONE) {
                hasVisibleButton = true;
                break;
            }
        }
        rootLayout.b(container, animate, hasVisibleButton);
        // invalidate() makes Android redraw the layout after b has run.
        rootLayout.invalidate();
    }
}
