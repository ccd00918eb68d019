/*
 * Holds the views of one row: a LinearLayout root with a RelativeLayout container, an image and a
 * label. All are passed in already found, and getRoot exposes the LinearLayout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class RowItemBinding implements ViewBindingRoot {

    public final LinearLayout rootView;
    public final RelativeLayout container;
    public final ImageView image;
    public final TextView label;

    public RowItemBinding(LinearLayout root, RelativeLayout container, ImageView image, TextView label) {
        super();
        this.rootView = root;
        this.container = container;
        this.image = image;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
