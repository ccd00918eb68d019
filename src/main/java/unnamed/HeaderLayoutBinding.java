/*
 * Holds the views of one inflated layout: a RelativeLayout root, a content LinearLayout, a
 * HeaderView and a RectangleButton. getRoot returns the root, so callers attach that view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.RectangleButton;

public final class HeaderLayoutBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final LinearLayout contentLayout;
    public final HeaderView headerView;
    public final RectangleButton actionButton;

    public HeaderLayoutBinding(RelativeLayout rootLayout, LinearLayout contentLayout, HeaderView headerView, RectangleButton actionButton) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.headerView = headerView;
        this.actionButton = actionButton;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
