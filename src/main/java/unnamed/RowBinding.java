/*
 * Holds a row's root LinearLayout and its two text views exactly as passed in; getRoot returns
 * that layout to satisfy RootViewBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class RowBinding implements RootViewBinding {

    public final LinearLayout root;

    public final TextView primaryText;

    public final TextView secondaryText;

    public RowBinding(LinearLayout root, TextView primaryText, TextView secondaryText) {
        this.root = root;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
