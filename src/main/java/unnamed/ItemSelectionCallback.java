/*
 * Contract for menu items: it asks whether an item is selectable and reports changes to its
 * selection.
 */
package unnamed;

public interface ItemSelectionCallback {
    boolean isSelectable(MenuItemData data);
    void onSelectionChanged(MenuItemData data, boolean isSelected);
}
