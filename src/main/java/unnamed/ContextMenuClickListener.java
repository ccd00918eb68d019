package unnamed;

import android.view.View;

/**
 * The three-dots icon of a weight tab card (kind 2 streak card, kind 1 photo section): opens the
 * card's menu at the icon.
 */
public final class ContextMenuClickListener implements View.OnClickListener {
    public final ContextMenuController menu;
    public final Object cardBinding;
    public final View scrollView;
    public final int kind;

    public ContextMenuClickListener(ContextMenuController menu, Object cardBinding, View scrollView, int kind) {
        this.menu = menu;
        this.cardBinding = cardBinding;
        this.scrollView = scrollView;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        menu.show(view);
    }
}
