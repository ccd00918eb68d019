/*
 * Holds the views of a layout with a title, a divider and a container under a relative-layout
 * root; getRoot returns that root as the binding's top view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ContentBinding implements ViewBinding {
    public final LinearLayout container;
    public final View divider;
    public final RelativeLayout root;
    public final TextView title;

    /**
     * Stores the views as given, with no lookups.
     */
    public ContentBinding(RelativeLayout relativeLayout0, TextView textView0, View view0, LinearLayout linearLayout0) {
        this.root = relativeLayout0;
        this.title = textView0;
        this.divider = view0;
        this.container = linearLayout0;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
