/*
 * Adapts a MenuItem to the MenuItem interface by forwarding each call to item and keeping no state
 * of its own. Getters return the wrapped item's values as they are, including its sub-menu and
 * action view, which come back unwrapped. Setters return this wrapper instead of the wrapped
 * item's return value, so chained setter calls keep going through the wrapper.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;

/** Shows a support menu item as a framework MenuItem: each call goes to the wrapped item. */
public final class MenuItemWrapper implements MenuItem {
    public final Context context;
    /**
     * The item every call forwards to; reads and writes through the wrapper always see and change
     * this item's state.
     */
    public final MenuItem item;

    public MenuItemWrapper(Context context, MenuItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public int getItemId() {
        return this.item.getItemId();
    }

    @Override
    public int getGroupId() {
        return this.item.getGroupId();
    }

    @Override
    public int getOrder() {
        return this.item.getOrder();
    }

    @Override
    public android.view.MenuItem setTitle(java.lang.CharSequence a0) {
        this.item.setTitle(a0);
        // Returns the wrapper, not what item.setTitle returned, so a chain of setters stays on the
        // wrapper; every setter below that returns a MenuItem follows this pattern.
        return this;
    }

    @Override
    public android.view.MenuItem setTitle(int a0) {
        this.item.setTitle(a0);
        return this;
    }

    @Override
    public java.lang.CharSequence getTitle() {
        return this.item.getTitle();
    }

    @Override
    public android.view.MenuItem setTitleCondensed(java.lang.CharSequence a0) {
        this.item.setTitleCondensed(a0);
        return this;
    }

    @Override
    public java.lang.CharSequence getTitleCondensed() {
        return this.item.getTitleCondensed();
    }

    @Override
    public android.view.MenuItem setIcon(android.graphics.drawable.Drawable a0) {
        this.item.setIcon(a0);
        return this;
    }

    @Override
    public android.view.MenuItem setIcon(int a0) {
        this.item.setIcon(a0);
        return this;
    }

    @Override
    public android.graphics.drawable.Drawable getIcon() {
        return this.item.getIcon();
    }

    @Override
    public android.view.MenuItem setIntent(android.content.Intent a0) {
        this.item.setIntent(a0);
        return this;
    }

    @Override
    public android.content.Intent getIntent() {
        return this.item.getIntent();
    }

    @Override
    public android.view.MenuItem setShortcut(char a0, char a1) {
        // Both characters go through in the same order, numeric first, then alphabetic.
        this.item.setShortcut(a0, a1);
        return this;
    }

    @Override
    public android.view.MenuItem setNumericShortcut(char a0) {
        this.item.setNumericShortcut(a0);
        return this;
    }

    @Override
    public char getNumericShortcut() {
        return this.item.getNumericShortcut();
    }

    @Override
    public android.view.MenuItem setAlphabeticShortcut(char a0) {
        this.item.setAlphabeticShortcut(a0);
        return this;
    }

    @Override
    public char getAlphabeticShortcut() {
        return this.item.getAlphabeticShortcut();
    }

    @Override
    public android.view.MenuItem setCheckable(boolean a0) {
        this.item.setCheckable(a0);
        return this;
    }

    @Override
    public boolean isCheckable() {
        return this.item.isCheckable();
    }

    @Override
    public android.view.MenuItem setChecked(boolean a0) {
        this.item.setChecked(a0);
        return this;
    }

    @Override
    public boolean isChecked() {
        return this.item.isChecked();
    }

    @Override
    public android.view.MenuItem setVisible(boolean a0) {
        this.item.setVisible(a0);
        return this;
    }

    @Override
    public boolean isVisible() {
        return this.item.isVisible();
    }

    @Override
    public android.view.MenuItem setEnabled(boolean a0) {
        this.item.setEnabled(a0);
        return this;
    }

    @Override
    public boolean isEnabled() {
        return this.item.isEnabled();
    }

    @Override
    public boolean hasSubMenu() {
        return this.item.hasSubMenu();
    }

    @Override
    public android.view.SubMenu getSubMenu() {
        // The sub-menu is the wrapped item's own object, not wrapped in a MenuWrapper.
        return this.item.getSubMenu();
    }

    @Override
    public android.view.MenuItem setOnMenuItemClickListener(android.view.MenuItem.OnMenuItemClickListener a0) {
        this.item.setOnMenuItemClickListener(a0);
        // The listener is registered on the wrapped item; the wrapper keeps no copy of it.
        return this;
    }

    @Override
    public android.view.ContextMenu.ContextMenuInfo getMenuInfo() {
        return this.item.getMenuInfo();
    }

    @Override
    public void setShowAsAction(int a0) {
        // This form returns nothing in the MenuItem interface, unlike setShowAsActionFlags below,
        // which returns the wrapper for chaining.
        this.item.setShowAsAction(a0);
    }

    @Override
    public android.view.MenuItem setShowAsActionFlags(int a0) {
        this.item.setShowAsActionFlags(a0);
        return this;
    }

    @Override
    public android.view.MenuItem setActionView(android.view.View a0) {
        // The view goes to the wrapped item, so getActionView later returns that same object.
        this.item.setActionView(a0);
        return this;
    }

    @Override
    public android.view.MenuItem setActionView(int a0) {
        this.item.setActionView(a0);
        return this;
    }

    @Override
    public android.view.View getActionView() {
        return this.item.getActionView();
    }

    @Override
    public android.view.MenuItem setActionProvider(android.view.ActionProvider a0) {
        this.item.setActionProvider(a0);
        return this;
    }

    @Override
    public android.view.ActionProvider getActionProvider() {
        return this.item.getActionProvider();
    }

    @Override
    public boolean expandActionView() {
        // Whether the action view expanded is decided by the wrapped item and returned unchanged.
        return this.item.expandActionView();
    }

    @Override
    public boolean collapseActionView() {
        return this.item.collapseActionView();
    }

    @Override
    public boolean isActionViewExpanded() {
        return this.item.isActionViewExpanded();
    }

    @Override
    public android.view.MenuItem setOnActionExpandListener(android.view.MenuItem.OnActionExpandListener a0) {
        this.item.setOnActionExpandListener(a0);
        return this;
    }
}
