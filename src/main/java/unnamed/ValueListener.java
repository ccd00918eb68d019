package unnamed;

/**
 * Callback that receives a MenuItemData value.
 */
public interface ValueListener {

    void onValue(MenuItemData value);
}
