/*
 * bind finds the three required children of an inflated overview root by id and wraps them. If any
 * one is absent it throws, so a binding built by bind never holds a null child.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;

/** Binding of the BMI overview: the chart area (contentView) and the two value texts above it. */
public final class LayoutOverviewBinding implements ViewBinding {
    public final LinearLayout root;
    public final View contentView;
    public final TextView primaryView;
    public final TextView secondaryView;

    public LayoutOverviewBinding(LinearLayout root, View contentView, TextView primaryView, TextView secondaryView) {
        this.root = root;
        this.contentView = contentView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    public static LayoutOverviewBinding bind(View view) {
        // id is reassigned before each lookup, so on failure the message names the resource of the
        // first view that was missing.
        int id = R.id.layout_content;
        View content = ViewFinder.findChildViewById(view, id);
        if (content != null) {
            id = R.id.text_primary;
            // Assumes the found views are TextViews; another type throws ClassCastException.
            TextView primary = (TextView) ViewFinder.findChildViewById(view, id);
            if (primary != null) {
                id = R.id.text_secondary;
                TextView secondary = (TextView) ViewFinder.findChildViewById(view, id);
                if (secondary != null) {
                    // The root is cast to LinearLayout, so a root of another type also throws
                    // ClassCastException.
                    return new LayoutOverviewBinding((LinearLayout) view, content, primary, secondary);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
