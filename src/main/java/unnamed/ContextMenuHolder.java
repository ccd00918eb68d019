package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/** The context menu open on a completed challenge's card. */
public final class ContextMenuHolder {
    public final View cardView;
    public final PopupWindow menu;

    public ContextMenuHolder(View cardView, PopupWindow menu) {
        this.cardView = cardView;
        this.menu = menu;
    }

    public final void hideMenu() {
        menu.dismiss();
    }
}
