package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * A layout holding two included parts, by kind; kind 18 is the BMI tab's empty state (first: the
 * height picker, second: the overview).
 */
public final class MultiBinding implements ViewBinding {
    public final LinearLayout root;
    public final Object first;
    public final Object second;
    public final int kind;

    public MultiBinding(LinearLayout root, Object first, Object second, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
