/*
 * Holds the views of one inflated layout: a RelativeLayout root, a RectangleButton and a title
 * TextView. getRoot returns the root.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.view.custom.RectangleButton;

public final class RectangleButtonBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    public final RectangleButton actionButton;
    public final TextView titleView;

    public RectangleButtonBinding(RelativeLayout rootLayout, RectangleButton actionButton, TextView titleView) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
