/*
 * Pairs a LinearLayout root with a single TextView label for view binding; getRoot returns the
 * layout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LinearLayoutHolder implements ViewBinding {
    public final LinearLayout rootLayout;

    public final TextView label;

    public LinearLayoutHolder(LinearLayout rootLayout, TextView label) {
        this.rootLayout = rootLayout;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
