/*
 * A drop-down list for menu popups. While a hover listener is set, it tracks which menu item the
 * pointer is over and reports each exit and enter to that listener. It also maps the two
 * horizontal arrow keys to opening and closing submenus according to layout direction. The adapter
 * may be a HeaderViewListAdapter wrapping the MenuAdapter, so list positions are shifted by the
 * header count before items are looked up.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.MenuItemHoverListener;

public final class MenuDropDownListView extends DropDownListView {
    public MenuItemHoverListener hoverListener;
    public MenuItemImpl hoveredItem;
    /**
     * The key that opens the selected item's submenu; closeSubmenuKeyCode is always the opposite
     * arrow.
     */
    public final int submenuKeyCode;
    public final int closeSubmenuKeyCode;

    public MenuDropDownListView(Context context, boolean hasfocus) {
        super(context, hasfocus);
        // Layout direction 1 is right-to-left, which swaps the arrows: KEYCODE_DPAD_LEFT (21)
        // opens submenus in RTL, and KEYCODE_DPAD_RIGHT (22) opens them otherwise.
        if (1 == context.getResources().getConfiguration().getLayoutDirection()) {
            this.submenuKeyCode = 21;
            this.closeSubmenuKeyCode = 22;
        } else {
            this.submenuKeyCode = 22;
            this.closeSubmenuKeyCode = 21;
        }
    }

    @Override
    public final boolean onHoverEvent(MotionEvent event) {
        HeaderViewListAdapter headerAdapter;
        int action;
        int position;
        int headersCount = 0;
        if (this.hoverListener != null) {
            ListAdapter adapter = getAdapter();
            MenuAdapter menuAdapter = null;
            if (adapter instanceof HeaderViewListAdapter) {
                headerAdapter = (HeaderViewListAdapter) adapter;
                headersCount = headerAdapter.getHeadersCount();
                menuAdapter = (MenuAdapter) headerAdapter.getWrappedAdapter();
            } else {
                headerAdapter = null;
                menuAdapter = (MenuAdapter) adapter;
            }
            MenuItemImpl itemAt = null;
            int action2 = event.getAction();
            // ACTION_HOVER_EXIT (10), or a point outside any row, leaves itemAt null. Otherwise
            // the position minus the headers must fall inside the adapter. For example, list
            // position 3 with 1 header selects menu item 2, while list position 0 with 1 header
            // gives -1 and no item.
            if (action2 != 10 && (action = pointToPosition((int) event.getX(), (int) event.getY())) != -1 && (position = action - headersCount) >= 0 && position < menuAdapter.getCount()) {
                itemAt = menuAdapter.getItem(position);
            }
            MenuItemImpl oldItem = this.hoveredItem;
            // The listener hears only changes: exit for the old item first, then enter for the new
            // one. Moving within one row sends nothing, and leaving all rows sends only an exit.
            if (oldItem != itemAt) {
                MenuBuilder menuDataModel = menuAdapter.getAdapterMenu();
                if (oldItem != null) {
                    this.hoverListener.onItemHoverExit(menuDataModel, oldItem);
                }
                this.hoveredItem = itemAt;
                if (this.hoveredItem != null) {
                    this.hoverListener.onItemHoverEnter(menuDataModel, itemAt);
                }
            }
        }
        // The superclass still handles every hover event, whether or not a listener is set.
        return super.onHoverEvent(event);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        ListMenuItemView selectedView = (ListMenuItemView) getSelectedView();
        // When a view is selected, the submenu key is always consumed, even for a disabled item or
        // one without a submenu. Only an enabled item with a submenu is clicked.
        if (selectedView != null && keyCode == this.submenuKeyCode) {
            if (selectedView.isEnabled() && selectedView.getItemData().hasSubMenu()) {
                performItemClick(selectedView, getSelectedItemPosition(), getSelectedItemId());
            }
            return true;
        } else if (selectedView != null && keyCode == this.closeSubmenuKeyCode) {
            // Clearing the selection and calling close(false) shuts this menu level without asking
            // to close all menus.
            setSelection(-1);
            ListAdapter adapter2 = getAdapter();
            MenuAdapter menuAdapter;
            if (adapter2 instanceof HeaderViewListAdapter) {
                menuAdapter = (MenuAdapter) ((HeaderViewListAdapter) adapter2).getWrappedAdapter();
            } else {
                menuAdapter = (MenuAdapter) adapter2;
            }
            menuAdapter.getAdapterMenu().close(false);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void setHoverListener(MenuItemHoverListener hoverListener) {
        this.hoverListener = hoverListener;
    }
}
