package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for a row with an icon and a label. getRoot returns the LinearLayout passed in.
 */
public final class ItemViewBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView icon;
    public final TextView label;

    public ItemViewBinding(LinearLayout root, ImageView icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

	@Override
    public final View getRoot() {
        return this.root;
    }
}
