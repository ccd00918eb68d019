package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;
import com.bradevan.view.insets.ScrollContainerLinearLayout;

/**
 * View binding for the weight plan screen. It keeps the root RelativeLayout, a scroll container, a
 * header, eight menu item views, the binding of an included bottom bar and a title text, and
 * getRoot exposes the root layout.
 */
public final class WeightPlanBinding
        implements ViewBinding {

    public final RelativeLayout rootView;

    /**
     * Nested binding for the included layout, not a plain view, so its children are reached
     * through it.
     */
    public final IncludedLayoutBinding bottomBar;

    public final HeaderView header;

    public final MenuItemView menuItem1,
            menuItem2, menuItem3,
            menuItem4, menuItem5,
            menuItem6, menuItem7,
            menuItem8;

    public final ScrollContainerLinearLayout scrollContainer;

    public final TextView titleText;

    /**
     * The argument order differs from the field order: the scroll container comes second, and the
     * bottom bar binding comes just before the title. The eight menu items share one type, so
     * swapping two of them still compiles but binds the wrong views.
     */
    public WeightPlanBinding(

            final RelativeLayout rootView,
            final ScrollContainerLinearLayout scrollContainer,
            final HeaderView header,
            final MenuItemView menuItem1,
            final MenuItemView menuItem2,
            final MenuItemView menuItem3,
            final MenuItemView menuItem4,
            final MenuItemView menuItem5,
            final MenuItemView menuItem6,
            final MenuItemView menuItem7,
            final MenuItemView menuItem8,
            final IncludedLayoutBinding bottomBar,
            final TextView titleText) {

        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.header = header;
        this.menuItem1 = menuItem1;
        this.menuItem2 = menuItem2;
        this.menuItem3 = menuItem3;
        this.menuItem4 = menuItem4;
        this.menuItem5 = menuItem5;
        this.menuItem6 = menuItem6;
        this.menuItem7 = menuItem7;
        this.menuItem8 = menuItem8;
        this.scrollContainer = scrollContainer;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {

        return rootView;
    }
}
