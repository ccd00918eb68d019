package unnamed;

/**
 * A view that stores a menu item model and hands the same model back.
 */
public interface MenuItemView2 {

    void setItemData(MenuItemModel data);

    MenuItemModel getItemData();

}
