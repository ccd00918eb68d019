package unnamed;

import android.view.View;

/** An included layout (e.g. a bottom bar) bound as a whole. */
public final class IncludedLayoutBinding implements ViewBinding {
    public final View root;

    public IncludedLayoutBinding(View root) {
        this.root = root;
    }

    public static IncludedLayoutBinding bind(View view) {
        return new IncludedLayoutBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
