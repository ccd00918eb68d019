/*
 * Holds the views of an item layout: an outer RelativeLayout, a nested content RelativeLayout and
 * an icon ImageView. getRoot returns the outer one.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class ItemLayoutBinding implements ViewBinding {

    public final RelativeLayout rootView;

    public final RelativeLayout contentLayout;

    public final ImageView iconView;

    public ItemLayoutBinding(RelativeLayout rootView,
                             RelativeLayout contentLayout, ImageView iconView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
