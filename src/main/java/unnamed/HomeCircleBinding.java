package unnamed;

import android.view.View;

/** Views of the home circle card. */
public final class HomeCircleBinding implements ViewBindingRoot {
    public final View root;

    public HomeCircleBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
