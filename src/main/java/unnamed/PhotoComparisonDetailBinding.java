package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Binding of the photo comparison detail: the scrolling content of the photos. */
public final class PhotoComparisonDetailBinding implements ViewBinding {
    public final View root;
    public final ViewGroup content;

    public PhotoComparisonDetailBinding(View root, ViewGroup content) {
        this.root = root;
        this.content = content;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
