/*
 * View binding that holds a screen's root LinearLayout, its header, six menu items, scroll view
 * and summary text, and returns the root from getRoot.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;

public final class ScreenBinding implements ViewBinding {

    public final LinearLayout root;

    public final HeaderView header;

    public final MenuItemView menuItem1;

    public final MenuItemView menuItem2;

    public final MenuItemView menuItem3;

    public final MenuItemView menuItem4;

    public final MenuItemView menuItem5;

    public final MenuItemView menuItem6;

    public final ScrollView scrollView;

    public final TextView summaryText;

    /**
     * Arguments are positional: the six MenuItemView parameters share a type, so passing two of
     * them in swapped order compiles but binds each field to the wrong view.
     */
    public ScreenBinding(LinearLayout root, HeaderView header, MenuItemView menuItem1, MenuItemView menuItem2, MenuItemView menuItem3, MenuItemView menuItem4, MenuItemView menuItem5, MenuItemView menuItem6, ScrollView scrollView, TextView summaryText) {
        this.root = root;
        this.header = header;
        this.menuItem1 = menuItem1;
        this.menuItem2 = menuItem2;
        this.menuItem3 = menuItem3;
        this.menuItem4 = menuItem4;
        this.menuItem5 = menuItem5;
        this.menuItem6 = menuItem6;
        this.scrollView = scrollView;
        this.summaryText = summaryText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
