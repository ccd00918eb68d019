/*
 * Contract for a view bound to a single menu item, with a setter that stores the item and a getter
 * that returns it.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

public interface MenuItemView2 {

    void setItemData(MenuItemImpl data);

    MenuItemImpl getItemData();

}
