/*
 * Extends StateListener with a callback that receives a MenuItemData value.
 */
package unnamed;

public interface ValueListener extends StateListener {

    void onValue(MenuItemData value);
}
