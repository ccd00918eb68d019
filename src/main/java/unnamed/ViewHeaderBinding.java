package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.view.custom.HeaderView;

/**
 * Binding of view_header: the clickable back row with its arrow, the title and subtitle, and the
 * divider under the bar.
 */
public final class ViewHeaderBinding implements ViewBinding {
    public final HeaderView root;
    public final LinearLayout clickable;
    public final View dividerView;
    public final ImageView iconArrow;
    public final TextView subTitle;
    public final TextView title;

    public ViewHeaderBinding(HeaderView root, LinearLayout clickable, View dividerView, ImageView iconArrow,
            TextView subTitle, TextView title) {
        this.root = root;
        this.clickable = clickable;
        this.dividerView = dividerView;
        this.iconArrow = iconArrow;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
