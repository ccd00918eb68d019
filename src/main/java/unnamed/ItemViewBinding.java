package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for a row with an icon and a text. getRoot returns the LinearLayout passed in.
 */
public final class ItemViewBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView icon;
    public final TextView text;

    public ItemViewBinding(LinearLayout root, ImageView icon, TextView text) {
        this.root = root;
        this.icon = icon;
        this.text = text;
    }

	@Override
    public final View getRoot() {
        return this.root;
    }
}
