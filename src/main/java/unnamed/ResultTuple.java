/*
 * Bundles a MenuPopupWindow, a MenuItemData and an int as immutable fields; the constructor
 * argument named dataManager is stored in count.
 */
package unnamed;

import androidx.appcompat.widget.MenuPopupWindow;

public final class ResultTuple {
    public final MenuPopupWindow first;
    public final MenuItemData second;
    public final int count;

    public ResultTuple(MenuPopupWindow first, MenuItemData second, int dataManager) {
        this.first = first;
        this.second = second;
        this.count = dataManager;
    }
}
