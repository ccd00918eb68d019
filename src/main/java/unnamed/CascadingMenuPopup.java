/*
 * Shows a menu and its submenus as a cascade of popup windows, each submenu opening beside the row
 * of the item that owns it. Menus passed to addMenu before the cascade is visible wait in
 * pendingMenus until show(); after that, showMenu displays them at once. showMenu builds a
 * MenuPopupWindow for each menu and pushes it, with its menu and side, onto showingPopups.
 * onCloseMenu pops entries and, once the stack is empty, removes the layout and attach listeners
 * that show() registered and notifies the callback and dismiss listener. direction carries the
 * side the next submenu opens on and flips when the screen edge leaves no room.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bradevan.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

public final class CascadingMenuPopup extends BaseMenuPopup implements View.OnKeyListener, PopupWindow.OnDismissListener {
    /**
     * Registered on the anchor's ViewTreeObserver in show() and removed in onCloseMenu when the
     * last popup closes, provided the observer is still alive.
     */
    public final LayoutChangeListener globalLayoutListener;
    /**
     * Attached to anchorView in show() and detached in onCloseMenu when the stack of popups
     * becomes empty.
     */
    public final AttachListener attachStateListener;
    /**
     * Menus handed to addMenu while nothing is showing; show() displays them in insertion order
     * and then empties the list.
     */
    public final ArrayList pendingMenus;
    /**
     * Installed as the menuListener of every popup that showMenu creates.
     */
    public final RequestContext itemHoverListener;
    public final int defStyleAttr;
    public final int defStyleRes;
    public final Context context;
    /**
     * Upper bound on each popup's content width, passed to measureMenuWidth in showMenu.
     */
    public final int maxWidth;
    public final boolean overflowMode;
    public final Handler handler;
    /**
     * Stack of open popups, root first. Each ResultTuple holds the popup (first), its menu
     * (second) and the direction used to open it (count), which onCloseMenu restores when a deeper
     * popup closes.
     */
    public final ArrayList showingPopups;
    public View anchor;
    /**
     * Copy of anchor taken in show(); the listeners are attached to this view, so a later
     * setAnchorView does not change the view they are detached from.
     */
    public View anchorView;
    /**
     * 1 opens the next submenu to the right of its parent list and 0 to the left; showMenu flips
     * it when the chosen side has no room.
     */
    public int direction;
    public boolean forceShowIcon;
    public boolean hasHeaderTitle;
    public int gravity;
    /**
     * Absolute form of gravity for the anchor's layout direction. It is recomputed only when
     * setGravity or setAnchorView receives a new value, so it stays 0 until then.
     */
    public int resolvedGravity;
    public boolean useExitAnimation;
    public PopupWindow.OnDismissListener dismissListener;
    /**
     * Set only through setHorizontalOffset. The offset is applied to a popup that is not placed
     * next to a parent row, because showMenu computes its own offset for those.
     */
    public boolean hasHorizontalOffset;
    public int horizontalOffset;
    public boolean hasVerticalOffset;
    public int verticalOffset;
    public ItemSelectionCallback callback;
    /**
     * Non-null from show() until the last popup closes; a non-null value tells show() that the
     * layout listener is already registered.
     */
    public ViewTreeObserver treeObserver;

    public CascadingMenuPopup(Context context, View anchor, int defStyleAttr, int defStyleRes, boolean overflowMode) {
        this.pendingMenus = new ArrayList();
        this.showingPopups = new ArrayList();
        this.globalLayoutListener = new LayoutChangeListener(2, this);
        this.attachStateListener = new AttachListener(1, this);
        this.itemHoverListener = new RequestContext(13, this);
        this.gravity = 0;
        this.resolvedGravity = 0;
        this.context = context;
        this.anchor = anchor;
        this.defStyleAttr = defStyleAttr;
        this.defStyleRes = defStyleRes;
        this.overflowMode = overflowMode;
        this.forceShowIcon = false;
        // Starts at 1 (open rightward) unless the anchor is laid out right-to-left, whose
        // layout-direction constant is 1.
        this.direction = anchor.getLayoutDirection() != 1 ? 1 : 0;
        Resources resources = context.getResources();
        // The larger of half the screen width and the dialog-width dimension. On a 1080 px wide
        // screen this is 540, unless the dimension is larger.
        int maxWidth = Math.max(resources.getDisplayMetrics().widthPixels / 2, resources.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth));
        this.maxWidth = maxWidth;
        this.handler = new Handler();
    }

    @Override
    public final boolean isShowing() {
        ArrayList arrayList = this.showingPopups;
        // Only the root popup's window is checked, so the result is false once that window has
        // closed, even if entries remain.
        return arrayList.size() > 0 && ((ResultTuple) arrayList.get(0)).first.popupWindow.isShowing();
    }

    @Override
    public final void onCloseMenu(MenuItemData menu, boolean allMenusAreClosing) {
        ArrayList arrayList = this.showingPopups;
        int size = arrayList.size();
        int index = -1;
        // Matches by reference, so only the exact menu object that was shown is found.
        for (int i = 0; i < size; i++) {
            if (menu == ((ResultTuple) arrayList.get(i)).second) {
                index = i;
                break;
            }
        }
        // A menu that is not in the stack is ignored.
        if (index < 0) {
            return;
        }
        int nextIndex = index + 1;
        // Asks the menu of the popup opened from this one to collapse before this one is removed.
        if (nextIndex < arrayList.size()) {
            ((ResultTuple) arrayList.get(nextIndex)).second.setExpanded(false);
        }
        ResultTuple removedTuple = (ResultTuple) arrayList.remove(index);
        MenuItemData removedMenu = removedTuple.second;
        // Stops this presenter from receiving further calls from the removed menu.
        removedMenu.removeMenuPresenter(this);
        ListPopupWindow popup = removedTuple.first;
        PopupWindow popupWindow = popup.popupWindow;
        // When useExitAnimation is set, the exit transition and animation style are cleared, so
        // this popup closes without them.
        if (this.useExitAnimation) {
            popupWindow.setExitTransition(null);
            popupWindow.setAnimationStyle(0);
        }
        popup.dismiss();
        int size2 = arrayList.size();
        // Falls back to the direction recorded for the popup now on top. With no popups left, it
        // falls back to the initial rule based on the anchor's layout direction.
        this.direction = size2 > 0 ? ((ResultTuple) arrayList.get(size2 - 1)).count : (this.anchor.getLayoutDirection() != 1 ? 1 : 0);
        // The last popup closed: everything that show() set up is undone and listeners are told.
        if (size2 == 0) {
            dismiss();
            ItemSelectionCallback itemSelectionCallback = this.callback;
            if (itemSelectionCallback != null) {
                itemSelectionCallback.onSelectionChanged(menu, true);
            }
            ViewTreeObserver viewTreeObserver = this.treeObserver;
            if (viewTreeObserver != null) {
                // A ViewTreeObserver that is no longer alive throws when used, so removal is
                // attempted only on a live one. The field is cleared in both cases, so the next
                // show() registers again.
                if (viewTreeObserver.isAlive()) {
                    this.treeObserver.removeGlobalOnLayoutListener(this.globalLayoutListener);
                }
                this.treeObserver = null;
            }
            // Relies on show() having set anchorView and on setOnDismissListener having been
            // called before the last popup closes.
            this.anchorView.removeOnAttachStateChangeListener(this.attachStateListener);
            this.dismissListener.onDismiss();
        } else if (allMenusAreClosing) {
            ((ResultTuple) arrayList.get(0)).second.setExpanded(false);
        }
    }

    @Override
    public final void show() {
        // Calling show() again while the root popup is visible does nothing.
        if (isShowing()) {
            return;
        }
        ArrayList arrayList = this.pendingMenus;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            showMenu((MenuItemData) it.next());
        }
        arrayList.clear();
        View view = this.anchor;
        this.anchorView = view;
        if (view != null) {
            // Records whether a listener was already registered before the observer field is
            // overwritten, which prevents adding the layout listener twice.
            boolean z = this.treeObserver == null;
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            this.treeObserver = viewTreeObserver;
            if (z) {
                viewTreeObserver.addOnGlobalLayoutListener(this.globalLayoutListener);
            }
            this.anchorView.addOnAttachStateChangeListener(this.attachStateListener);
        }
    }

    @Override
    public final boolean isCollapsible() {
        return false;
    }

    @Override
    public final void setCallback(ItemSelectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final DropDownListView getListView() {
        ArrayList arrayList = this.showingPopups;
        if (arrayList.isEmpty()) {
            return null;
        }
        return ((ResultTuple) Logger3.getElement(1, arrayList)).first.listView;
    }

    @Override
    public final void addMenu(MenuItemData menu) {
        // The menu gets this presenter in both cases; whether it is shown now or queued depends on
        // whether the root popup is visible.
        menu.addMenuPresenter(this, this.context);
        if (isShowing()) {
            showMenu(menu);
        } else {
            this.pendingMenus.add(menu);
        }
    }

    @Override
    public final void setAnchorView(View anchor) {
        if (this.anchor != anchor) {
            this.anchor = anchor;
            // getAbsoluteGravity turns START and END into LEFT and RIGHT for the new anchor's
            // layout direction.
            this.resolvedGravity = Gravity.getAbsoluteGravity(this.gravity, anchor.getLayoutDirection());
        }
    }

    @Override
    public final void setForceShowIcon(boolean forceShow) {
        this.forceShowIcon = forceShow;
    }

    /**
     * Called when any popup window registered in showMenu closes. It finds the first stack entry
     * whose window is no longer showing and collapses that entry's menu. If every window is still
     * showing, nothing happens.
     */
    @Override
    public final void onDismiss() {
        ResultTuple latestTuple;
        ArrayList arrayList = this.showingPopups;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i < size) {
                latestTuple = (ResultTuple) arrayList.get(i);
                if (!latestTuple.first.popupWindow.isShowing()) {
                    break;
                } else {
                    i++;
                }
            } else {
                latestTuple = null;
                break;
            }
        }
        if (latestTuple != null) {
            latestTuple.second.setExpanded(false);
        }
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Action 1 is ACTION_UP and key code 82 is KEYCODE_MENU, so releasing the Menu key closes
        // the whole cascade.
        if (event.getAction() == 1 && keyCode == 82) {
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    public final void dismiss() {
        ArrayList arrayList = this.showingPopups;
        int size = arrayList.size();
        if (size > 0) {
            // Works on a snapshot, so the loop is unaffected if showingPopups changes while popups
            // close.
            ResultTuple[] resultTupleArr = (ResultTuple[]) arrayList.toArray(new ResultTuple[size]);
            // Closes the innermost popup first and the root last.
            for (int i = size - 1; i >= 0; i--) {
                ResultTuple resultTuple = resultTupleArr[i];
                if (resultTuple.first.popupWindow.isShowing()) {
                    resultTuple.first.dismiss();
                }
            }
        }
    }

    @Override
    public final void setGravity(int gravity) {
        if (this.gravity != gravity) {
            this.gravity = gravity;
            // Resolves against the current anchor's layout direction, as setAnchorView does.
            this.resolvedGravity = Gravity.getAbsoluteGravity(gravity, this.anchor.getLayoutDirection());
        }
    }

    @Override
    public final void setHorizontalOffset(int x) {
        // The flag records that an offset was given, so an explicit 0 still overrides the popup's
        // own default.
        this.hasHorizontalOffset = true;
        this.horizontalOffset = x;
    }

    @Override
    public final void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public final void setHasHeaderTitle(boolean hasHeaderTitle) {
        this.hasHeaderTitle = hasHeaderTitle;
    }

    @Override
    public final void setVerticalOffset(int y) {
        this.hasVerticalOffset = true;
        this.verticalOffset = y;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuData subMenu) {
        // If the submenu is already open, focus moves to its list and no new popup is made.
        ArrayList arrayList = this.showingPopups;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ResultTuple resultTuple = (ResultTuple) arrayList.get(i);
            if (subMenu == resultTuple.second) {
                resultTuple.first.listView.requestFocus();
                return true;
            }
        }
        // A submenu with no visible items is not opened, and false is returned.
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        addMenu(subMenu);
        ItemSelectionCallback itemSelectionCallback = this.callback;
        if (itemSelectionCallback != null) {
            // The callback is told about the newly opened submenu; true is returned whether or not
            // a callback is set.
            itemSelectionCallback.isSelectable(subMenu);
            return true;
        }
        return true;
    }

    @Override
    public final void refreshAdapters() {
        Iterator it = this.showingPopups.iterator();
        while (it.hasNext()) {
            // addHeaderView wraps the adapter in a HeaderViewListAdapter, so the wrapped
            // MenuAdapter is unwrapped before it is told the data changed.
            ListAdapter adapter = ((ResultTuple) it.next()).first.listView.getAdapter();
            if (adapter instanceof HeaderViewListAdapter) {
                adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
            }
            ((MenuAdapter) adapter).notifyDataSetChanged();
        }
    }

    /**
     * Builds and shows one popup for menu. If a popup is already open and its menu owns menu as a
     * submenu, the new popup is placed beside that item's visible row. Otherwise it uses the
     * configured offsets and epicenter.
     */
    public final void showMenu(MenuItemData menu) {
        ResultTuple tuple;
        Context context = this.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        MenuAdapter adapter = new MenuAdapter(menu, inflater, this.overflowMode, R.layout.abc_cascading_menu_item_layout);
        boolean shown = isShowing();
        // For the root, icons are forced on only by forceShowIcon. For a submenu, icons show when
        // any visible item has an icon. A root without forceShowIcon keeps the adapter's default.
        if (!shown && this.forceShowIcon) {
            adapter.showIcon = true;
        } else if (shown) {
            int size = menu.items.size();
            boolean showIcon = false;
            for (int i = 0; i < size; i++) {
                MenuItem item = menu.getItem(i);
                if (item.isVisible() && item.getIcon() != null) {
                    showIcon = true;
                    break;
                }
            }
            adapter.showIcon = showIcon;
        }
        // Width comes from measuring the adapter's items, capped at maxWidth.
        int measuredWidth = BaseMenuPopup.measureMenuWidth(adapter, context, this.maxWidth);
        MenuPopupWindow menuPopup = new MenuPopupWindow(context, null, this.defStyleAttr, this.defStyleRes);
        menuPopup.menuListener = this.itemHoverListener;
        menuPopup.M = this;
        PopupWindow window = menuPopup.popupWindow;
        window.setOnDismissListener(this);
        menuPopup.anchorView = this.anchor;
        menuPopup.dropDownGravity = this.resolvedGravity;
        // Modal and focusable so the popup takes key input. Input method mode 2 is
        // PopupWindow.INPUT_METHOD_NOT_NEEDED.
        menuPopup.modal = true;
        window.setFocusable(true);
        window.setInputMethodMode(2);
        menuPopup.setAdapter(adapter);
        menuPopup.setContentWidth(measuredWidth);
        menuPopup.dropDownGravity = this.resolvedGravity;
        ArrayList arrayList = this.showingPopups;
        View viewToAnchor = null;
        // The most recently opened popup is treated as the parent.
        if (arrayList.size() > 0) {
            tuple = (ResultTuple) Logger3.getElement(1, arrayList);
            MenuItemData menuData = tuple.second;
            int size2 = menuData.items.size();
            MenuItem menuItemForSubMenu = null;
            for (int i2 = 0; i2 < size2; i2++) {
                MenuItem item2 = menuData.getItem(i2);
                // Finds the parent item whose submenu is this exact menu object.
                if (item2.hasSubMenu() && menu == item2.getSubMenu()) {
                    menuItemForSubMenu = item2;
                    break;
                }
            }
            if (menuItemForSubMenu != null) {
                DropDownListView detachedListView = tuple.first.listView;
                ListAdapter adapter2 = detachedListView.getAdapter();
                int headersCount = 0;
                MenuAdapter menuAdapterForHeaders = null;
                // A header added to the root list wraps the adapter. The header count is then
                // needed to convert adapter positions into list positions.
                if (adapter2 instanceof HeaderViewListAdapter) {
                    HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) adapter2;
                    headersCount = headerViewListAdapter.getHeadersCount();
                    menuAdapterForHeaders = (MenuAdapter) headerViewListAdapter.getWrappedAdapter();
                } else {
                    menuAdapterForHeaders = (MenuAdapter) adapter2;
                }
                int count = menuAdapterForHeaders.getCount();
                int positionInHolder = -1;
                for (int i3 = 0; i3 < count; i3++) {
                    if (menuItemForSubMenu == menuAdapterForHeaders.getItem(i3)) {
                        positionInHolder = i3;
                        break;
                    }
                }
                if (positionInHolder != -1) {
                    // Turns an adapter position into a child index among the visible rows.
                    // Example: position 5 with 1 header and first visible position 2 gives child
                    // 4. A row scrolled off screen yields no anchor, and the submenu is placed
                    // like a root popup.
                    int listViewPosition = (positionInHolder + headersCount) - detachedListView.getFirstVisiblePosition();
                    if (listViewPosition >= 0 && listViewPosition < detachedListView.getChildCount()) {
                        viewToAnchor = detachedListView.getChildAt(listViewPosition);
                    }
                }
            }
        } else {
            tuple = null;
        }
        if (viewToAnchor != null) {
            // Touch modality is switched off on the submenu window: through a reflected method up
            // to API 28, where failures are ignored, and through ApiHelper on later versions.
            if (Build.VERSION.SDK_INT <= 28) {
                Method method = MenuPopupWindow.setTouchModalMethod;
                if (method != null) {
                    try {
                        method.invoke(window, Boolean.FALSE);
                    } catch (Exception e) {
                    }
                }
            } else {
                ApiHelper.disableTouchModal(window);
            }
            // No enter transition is used for a submenu.
            window.setEnterTransition(null);
            View parentListView = ((ResultTuple) arrayList.get(arrayList.size() - 1)).first.listView;
            int[] listOnScreen = new int[2];
            parentListView.getLocationOnScreen(listOnScreen);
            Rect windowVisibleRect = new Rect();
            this.anchorView.getWindowVisibleDisplayFrame(windowVisibleRect);
            int nextDirection = 0;
            // Keeps the current side unless it lacks room. Example: parent list at x 700, width
            // 300, submenu 250, visible right edge 1080. Then 300 + 250 + 700 = 1250 > 1080, so
            // the side flips to left (0). Going left flips to right only when x - width would be
            // negative.
            if (this.direction == 1) {
                nextDirection = 1;
                if (parentListView.getWidth() + measuredWidth + listOnScreen[0] > windowVisibleRect.right) {
                    nextDirection = 0;
                }
            } else if (listOnScreen[0] - measuredWidth < 0) {
                nextDirection = 1;
            }
            this.direction = nextDirection;
            boolean rtl = nextDirection == 1;
            // Offset from the row. With right gravity, a leftward submenu is shifted by minus the
            // row width and a rightward one by its own width. With other gravity, a rightward
            // submenu is shifted by the row width and a leftward one by minus its own width, e.g.
            // -250.
            if ((this.resolvedGravity & 5) == 5) {
                if (!rtl) {
                    measuredWidth = -viewToAnchor.getWidth();
                }
            } else if (rtl) {
                measuredWidth = viewToAnchor.getWidth();
            } else {
                measuredWidth = -measuredWidth;
            }
            menuPopup.anchorView = viewToAnchor;
            menuPopup.horizontalOffset = measuredWidth;
            menuPopup.H = true;
            menuPopup.G = true;
            // A vertical offset of 0 lines the submenu's top up with the row it opens from.
            menuPopup.setVerticalOffset(0);
        } else {
            // Offsets set on this object apply only here, where no parent row is used.
            if (this.hasHorizontalOffset) {
                menuPopup.horizontalOffset = this.horizontalOffset;
            }
            if (this.hasVerticalOffset) {
                menuPopup.setVerticalOffset(this.verticalOffset);
            }
            Rect epicenter = this.epicenter;
            // Passes a copy of the epicenter, so the popup does not share the Rect held here.
            menuPopup.epicenterBounds = epicenter != null ? new Rect(epicenter) : null;
        }
        // Pushed before show() with the direction used for this popup, which onCloseMenu restores
        // when a deeper popup closes.
        arrayList.add(new ResultTuple(menuPopup, menu, this.direction));
        menuPopup.show();
        DropDownListView lv = menuPopup.listView;
        // Lets the Menu key in this list close the cascade through onKey.
        lv.setOnKeyListener(this);
        // A header title is added only to the root popup (no parent entry), and only when enabled
        // and present. show() runs again so the visible popup updates to include the header.
        if (tuple == null && this.hasHeaderTitle && menu.headerTitle != null) {
            FrameLayout headerView = (FrameLayout) inflater.inflate(R.layout.abc_popup_menu_header_item_layout, lv, false);
            TextView headerTitleView = (TextView) headerView.findViewById(android.R.id.title);
            headerView.setEnabled(false);
            headerTitleView.setText(menu.headerTitle);
            lv.addHeaderView(headerView, null, false);
            menuPopup.show();
        }
    }
}
