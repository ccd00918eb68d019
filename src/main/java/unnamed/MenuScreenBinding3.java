/*
 * Holds direct references to the views of a menu screen: a header, three menu items and a scroll
 * view, under a LinearLayout root that getRoot hands out as the binding's root view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;

public final class MenuScreenBinding3 implements ViewBinding {
    public final LinearLayout rootLayout;

    public final HeaderView header;

    public final MenuItemView firstMenuItem;

    public final MenuItemView secondMenuItem;

    public final MenuItemView thirdMenuItem;

    public final ScrollView scrollView;

    /**
     * Only stores the given views; none is checked for null or looked up here.
     */
    public MenuScreenBinding3(LinearLayout rootLayout, HeaderView header, MenuItemView firstMenuItem, MenuItemView secondMenuItem, MenuItemView thirdMenuItem, ScrollView scrollView) {
        this.rootLayout = rootLayout;
        this.header = header;
        this.firstMenuItem = firstMenuItem;
        this.secondMenuItem = secondMenuItem;
        this.thirdMenuItem = thirdMenuItem;
        this.scrollView = scrollView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
