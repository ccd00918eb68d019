package unnamed;

import android.view.View;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import java.util.List;

/**
 * The three-dots menu of a weight tab card: a popup anchored at the clicked icon whose items and
 * choice belong to listener.
 */
public final class ContextMenuController {

    /** What a card's menu offers and what its items do. */
    public interface Listener {
        List<CharSequence> menuItems(View anchor);

        void onMenuItemSelected(int index);
    }

    public final int kind;
    public final boolean attached;
    public Listener listener;
    /** Where the menu belongs on screen (the tab's menu container). */
    public RelativeLayout container;
    public PopupMenu popup;
    /** The icon the menu was last opened at, and the dialog an item opened from it. */
    public View view;
    public Object dialog;

    public ContextMenuController(int kind, boolean attached) {
        this.kind = kind;
        this.attached = attached;
    }

    public void show(View anchor) {
        dismiss();
        view = anchor;
        popup = new PopupMenu(anchor.getContext(), anchor);
        final List<CharSequence> items = listener.menuItems(anchor);
        for (int i = 0; i < items.size(); i++) {
            popup.getMenu().add(0, i, i, items.get(i));
        }
        popup.setOnMenuItemClickListener(item -> {
            listener.onMenuItemSelected(item.getItemId());
            return true;
        });
        popup.setOnDismissListener(menu -> popup = null);
        popup.show();
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
    }

    public void close() {
        dismiss();
    }

    public boolean isShowing() {
        return popup != null;
    }

    /** Closes the menu; true when it was showing. */
    public boolean canDismiss() {
        final boolean showing = isShowing();
        dismiss();
        return showing;
    }
}
