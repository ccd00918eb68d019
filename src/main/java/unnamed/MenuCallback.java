package unnamed;

/** Callbacks of a menu: an item was selected, or the menus are to close. */
public interface MenuCallback {
    boolean onMenuItemSelected(MenuItemData menu, android.view.MenuItem item);
    void collapseMenus(MenuItemData menu);
}
