/*
 * Holds the views of a menu layout: a root LinearLayout, a header, seven menu item views and a
 * scroll view. The constructor stores each reference as given. getRoot exposes the root
 * LinearLayout as the binding's top-level view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;

public final class MenuBinding implements ViewBinding {

    /**
     * This is the outermost view that getRoot returns.
     */
    public final LinearLayout root;
    public final HeaderView header;
    public final MenuItemView menuItem1;
    public final MenuItemView menuItem2;
    public final MenuItemView menuItem3;
    public final MenuItemView menuItem4;
    public final MenuItemView menuItem5;
    public final MenuItemView menuItem6;
    public final MenuItemView menuItem7;
    public final ScrollView scrollView;

    /**
     * The arguments are stored without checks, so a null view stays null in its field.
     */
    public MenuBinding(
        LinearLayout rootView,
        HeaderView header,
        MenuItemView menuItem1,
        MenuItemView menuItem2,
        MenuItemView menuItem3,
        MenuItemView menuItem4,
        MenuItemView menuItem5,
        MenuItemView menuItem6,
        MenuItemView menuItem7,
        ScrollView scrollView
    ) {
        this.root = rootView;
        this.header = header;
        this.menuItem1 = menuItem1;
        this.menuItem2 = menuItem2;
        this.menuItem3 = menuItem3;
        this.menuItem4 = menuItem4;
        this.menuItem5 = menuItem5;
        this.menuItem6 = menuItem6;
        this.menuItem7 = menuItem7;
        this.scrollView = scrollView;
    }

    /**
     * This returns the same LinearLayout instance on each call.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
