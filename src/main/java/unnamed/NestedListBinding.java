package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * A titled list block (kind 9: the ongoing challenges of the weight tab) whose layoutList holds
 * the rows; bind() gives the binding of that inner row container (kind 0).
 */
public final class NestedListBinding implements ViewBinding {
    public final int kind;
    public final LinearLayout root;
    public final NestedListBinding layoutList;

    public NestedListBinding(int kind, LinearLayout root, NestedListBinding layoutList) {
        this.kind = kind;
        this.root = root;
        this.layoutList = layoutList;
    }

    public static NestedListBinding bind(View view) {
        if (!(view instanceof LinearLayout)) {
            throw new NullPointerException("rootView");
        }
        return new NestedListBinding(0, (LinearLayout) view, null);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
