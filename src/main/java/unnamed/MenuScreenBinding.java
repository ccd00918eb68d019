package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;

/**
 * Holds the views of the menu screen: a root LinearLayout, a header and 28 menu items. Nothing
 * here checks for null, so whatever is passed is stored as given.
 */
public final class MenuScreenBinding implements ViewBinding {
    public final MenuItemView menuItem1;
    public final MenuItemView menuItem10;
    public final MenuItemView menuItem11;
    public final MenuItemView menuItem12;
    public final MenuItemView menuItem13;
    public final MenuItemView menuItem14;
    public final MenuItemView menuItem15;
    public final MenuItemView menuItem16;
    public final MenuItemView menuItem17;
    public final MenuItemView menuItem18;
    public final MenuItemView menuItem19;
    public final MenuItemView menuItem2;
    public final MenuItemView menuItem20;
    public final MenuItemView menuItem21;
    public final MenuItemView menuItem22;
    public final MenuItemView menuItem23;
    public final MenuItemView menuItem24;
    public final MenuItemView menuItem25;
    public final MenuItemView menuItem26;
    public final MenuItemView menuItem27;
    public final MenuItemView menuItem28;
    public final MenuItemView menuItem3;
    public final MenuItemView menuItem4;
    public final MenuItemView menuItem5;
    public final MenuItemView menuItem6;
    public final MenuItemView menuItem7;
    public final MenuItemView menuItem8;
    public final MenuItemView menuItem9;
    public final LinearLayout rootLayout;
    public final HeaderView headerView;

    /**
     * Arguments are positional: root, header, then the items in numeric order 1 to 28. The fields
     * are declared in text order (1, 10, 11, ...), so match arguments to fields by number, not by
     * declaration position.
     */
    public MenuScreenBinding(LinearLayout linearLayout, HeaderView headerView, MenuItemView menuItemView, 
            MenuItemView menuItemView2, MenuItemView menuItemView3, MenuItemView menuItemView4, 
            MenuItemView menuItemView5, MenuItemView menuItemView6, MenuItemView menuItemView7, 
            MenuItemView menuItemView8, MenuItemView menuItemView9, MenuItemView menuItemView10, 
            MenuItemView menuItemView11, MenuItemView menuItemView12, MenuItemView menuItemView13, 
            MenuItemView menuItemView14, MenuItemView menuItemView15, MenuItemView menuItemView16, 
            MenuItemView menuItemView17, MenuItemView menuItemView18, MenuItemView menuItemView19, 
            MenuItemView menuItemView20, MenuItemView menuItemView21, MenuItemView menuItemView22, 
            MenuItemView menuItemView23, MenuItemView menuItemView24, MenuItemView menuItemView25, 
            MenuItemView menuItemView26, MenuItemView menuItemView27, MenuItemView menuItemView28) {
        this.rootLayout = linearLayout;
        this.headerView = headerView;
        this.menuItem1 = menuItemView;
        this.menuItem2 = menuItemView2;
        this.menuItem3 = menuItemView3;
        this.menuItem4 = menuItemView4;
        this.menuItem5 = menuItemView5;
        this.menuItem6 = menuItemView6;
        this.menuItem7 = menuItemView7;
        this.menuItem8 = menuItemView8;
        this.menuItem9 = menuItemView9;
        this.menuItem10 = menuItemView10;
        this.menuItem11 = menuItemView11;
        this.menuItem12 = menuItemView12;
        this.menuItem13 = menuItemView13;
        this.menuItem14 = menuItemView14;
        this.menuItem15 = menuItemView15;
        this.menuItem16 = menuItemView16;
        this.menuItem17 = menuItemView17;
        this.menuItem18 = menuItemView18;
        this.menuItem19 = menuItemView19;
        this.menuItem20 = menuItemView20;
        this.menuItem21 = menuItemView21;
        this.menuItem22 = menuItemView22;
        this.menuItem23 = menuItemView23;
        this.menuItem24 = menuItemView24;
        this.menuItem25 = menuItemView25;
        this.menuItem26 = menuItemView26;
        this.menuItem27 = menuItemView27;
        this.menuItem28 = menuItemView28;
    }

    /**
     * Returns the same LinearLayout that was passed as the first constructor argument.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

}
