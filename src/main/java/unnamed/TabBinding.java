/*
 * Binds a bottom-bar tab to its icon and label, looked up by ID under the root; bind throws
 * NullPointerException naming the first required view not found.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;

/** Binding of one tab of the main screen's bottom bar: its icon above its label. */
public final class TabBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView label;

    public TabBinding(LinearLayout root, ImageView icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    public static TabBinding bind(View view) {
        // Starts at the icon ID and moves to the label ID once the icon is found, so the error
        // names the lookup that failed.
        int missingId = R.id.tab_icon;
        final ImageView icon = (ImageView) ViewFinder.findChildViewById(view, R.id.tab_icon);
        if (icon != null) {
            missingId = R.id.tab_label;
            final TextView label = (TextView) ViewFinder.findChildViewById(view, R.id.tab_label);
            if (label != null) {
                // The root view must itself be a LinearLayout.
                return new TabBinding((LinearLayout) view, icon, label);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
