package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.view.custom.SelectorView;

/**
 * Binding of the trends row of the widget pinning screen: its description, the widget preview
 * image and the trend period selector.
 */
public final class WidgetTrendsRowBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView description;
    public final ImageView image;
    public final SelectorView selector;

    public WidgetTrendsRowBinding(LinearLayout root, TextView description, ImageView image, SelectorView selector) {
        this.root = root;
        this.description = description;
        this.image = image;
        this.selector = selector;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
