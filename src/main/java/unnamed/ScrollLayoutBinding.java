/*
 * Holds the views of a scrolling screen layout and returns the root RelativeLayout as the
 * binding's view. The views are a header, a ScrollView and a content LinearLayout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.bradevan.view.custom.HeaderView;

public final class ScrollLayoutBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    public final HeaderView headerView;
    public final ScrollView scrollView;
    public final RelativeLayout rootView;

    /**
     * The parameters come in a different order from the field declarations. Each has its own type,
     * so passing arguments in the wrong order fails to compile.
     */
    public ScrollLayoutBinding(RelativeLayout rootView, LinearLayout contentLayout, HeaderView headerView, ScrollView scrollView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.headerView = headerView;
        this.scrollView = scrollView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
