/*
 * Holds a LinearLayout root and the TextItemBinding for its content, and returns the layout as the
 * root view that RootViewBinding callers ask for.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearLayoutBinding implements RootViewBinding {

    public final LinearLayout rootLayout;
    public final TextItemBinding contentBinding;

    public LinearLayoutBinding(LinearLayout rootLayout, TextItemBinding contentBinding) {
        this.rootLayout = rootLayout;
        this.contentBinding = contentBinding;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
