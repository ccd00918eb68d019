/*
 * Groups a LinearLayout with a title and a subtitle TextView and returns the layout as the binding
 * root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemViewBinding2 implements ViewBinding {
    public final LinearLayout root;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Arguments come in the order layout, title, subtitle.
     */
    public ItemViewBinding2(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.root = linearLayout;
        this.title = textView;
        this.subtitle = textView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
