/*
 * Keeps the given list reference as it is, without copying it.
 */
package unnamed;

import java.util.List;

public final class ItemListHolder {

    public final List itemList;

    public ItemListHolder(List menuItemDataList) {
        this.itemList = menuItemDataList;
    }
}
