package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

/** The toggle row: icon, toggle and progress bar. */
public final class ToggleLayoutBinding implements ViewBinding {
    public final View root;
    public final ImageView iconView;
    public final View toggleView;
    public final ProgressBar progressBar;

    public ToggleLayoutBinding(View root, ImageView iconView, View toggleView, ProgressBar progressBar) {
        this.root = root;
        this.iconView = iconView;
        this.toggleView = toggleView;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
