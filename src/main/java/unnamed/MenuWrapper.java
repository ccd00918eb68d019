/*
 * Adapts a MenuItemData to the Menu interface by forwarding every call to menu. Items and
 * sub-menus returned from add, addSubMenu, findItem and getItem are the objects menu itself
 * creates, not MenuItemWrapper instances.
 */
package unnamed;

import android.content.Context;

/** Shows a support menu as a framework Menu: each call goes to the wrapped menu. */
public final class MenuWrapper implements android.view.Menu {
    public final Context context;
    /**
     * The menu every call goes to; changes made through the wrapper show up at once in menu's
     * items list, since that list reads the menu live.
     */
    public final MenuItemData menu;

    public MenuWrapper(Context context, MenuItemData menu) {
        this.context = context;
        this.menu = menu;
    }

    @Override
    public android.view.MenuItem add(java.lang.CharSequence a0) {
        return this.menu.add(a0);
    }

    @Override
    public android.view.MenuItem add(int a0) {
        return this.menu.add(a0);
    }

    @Override
    public android.view.MenuItem add(int a0, int a1, int a2, java.lang.CharSequence a3) {
        // Arguments pass through in the Menu order: group id, item id, order, then title.
        return this.menu.add(a0, a1, a2, a3);
    }

    @Override
    public android.view.MenuItem add(int a0, int a1, int a2, int a3) {
        return this.menu.add(a0, a1, a2, a3);
    }

    @Override
    public android.view.SubMenu addSubMenu(java.lang.CharSequence a0) {
        return this.menu.addSubMenu(a0);
    }

    @Override
    public android.view.SubMenu addSubMenu(int a0) {
        return this.menu.addSubMenu(a0);
    }

    @Override
    public android.view.SubMenu addSubMenu(int a0, int a1, int a2, java.lang.CharSequence a3) {
        return this.menu.addSubMenu(a0, a1, a2, a3);
    }

    @Override
    public android.view.SubMenu addSubMenu(int a0, int a1, int a2, int a3) {
        return this.menu.addSubMenu(a0, a1, a2, a3);
    }

    @Override
    public int addIntentOptions(int a0, int a1, int a2, android.content.ComponentName a3, android.content.Intent[] a4, android.content.Intent a5, int a6, android.view.MenuItem[] a7) {
        // The count of items added comes straight from the wrapped menu.
        return this.menu.addIntentOptions(a0, a1, a2, a3, a4, a5, a6, a7);
    }

    @Override
    public void removeItem(int a0) {
        this.menu.removeItem(a0);
    }

    @Override
    public void removeGroup(int a0) {
        this.menu.removeGroup(a0);
    }

    @Override
    public void clear() {
        // Removes the items from menu itself, so its items list reads empty afterwards.
        this.menu.clear();
    }

    @Override
    public void setGroupCheckable(int a0, boolean a1, boolean a2) {
        this.menu.setGroupCheckable(a0, a1, a2);
    }

    @Override
    public void setGroupVisible(int a0, boolean a1) {
        this.menu.setGroupVisible(a0, a1);
    }

    @Override
    public void setGroupEnabled(int a0, boolean a1) {
        this.menu.setGroupEnabled(a0, a1);
    }

    @Override
    public boolean hasVisibleItems() {
        return this.menu.hasVisibleItems();
    }

    @Override
    public android.view.MenuItem findItem(int a0) {
        return this.menu.findItem(a0);
    }

    @Override
    public int size() {
        return this.menu.size();
    }

    @Override
    public android.view.MenuItem getItem(int a0) {
        return this.menu.getItem(a0);
    }

    @Override
    public void close() {
        // Calls the menu's close() rather than setExpanded, which is the path that walks the
        // popups list kept by MenuItemData and calls onCloseMenu on each.
        this.menu.close();
    }

    @Override
    public boolean performShortcut(int a0, android.view.KeyEvent a1, int a2) {
        return this.menu.performShortcut(a0, a1, a2);
    }

    @Override
    public boolean isShortcutKey(int a0, android.view.KeyEvent a1) {
        return this.menu.isShortcutKey(a0, a1);
    }

    @Override
    public boolean performIdentifierAction(int a0, int a1) {
        return this.menu.performIdentifierAction(a0, a1);
    }

    @Override
    public void setQwertyMode(boolean a0) {
        this.menu.setQwertyMode(a0);
    }
}
