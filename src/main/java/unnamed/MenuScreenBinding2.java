/*
 * Keeps the views of a menu screen in one object: an empty-state placeholder, a header, two menu
 * item rows, a scroll container and a title. Code that owns the binding toggles or fills these
 * through its fields, and getRoot returns the outer RelativeLayout that holds them all.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bradevan.view.custom.EmptyPlaceholderView;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;

public final class MenuScreenBinding2 implements ViewBinding {

    public final RelativeLayout rootLayout;

    /**
     * A separate view from the scroll container, so showing one and hiding the other is up to the
     * caller.
     */
    public final EmptyPlaceholderView emptyPlaceholder;

    public final HeaderView header;

    public final MenuItemView menuItemFirst;

    public final MenuItemView menuItemSecond;

    public final ScrollView scrollContainer;

    public final TextView titleText;

    /**
     * Plain field assignment with no null checks; every argument must already be a view found in
     * the inflated layout.
     */
    public MenuScreenBinding2(RelativeLayout rootLayout, EmptyPlaceholderView emptyPlaceholder, HeaderView header,
                              MenuItemView menuItemFirst, MenuItemView menuItemSecond, ScrollView scrollContainer, TextView titleText) {
        this.rootLayout = rootLayout;
        this.emptyPlaceholder = emptyPlaceholder;
        this.header = header;
        this.menuItemFirst = menuItemFirst;
        this.menuItemSecond = menuItemSecond;
        this.scrollContainer = scrollContainer;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        // Returns the RelativeLayout given to the constructor.
        return rootLayout;
    }
}
