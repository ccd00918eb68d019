package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** A row of two widget previews on the widget pinning screen (goal v1/v2, small/big chart). */
public final class WidgetRowBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView image1;
    public final ImageView image2;
    /** 0 chart row, 1 goal row. */
    public final int kind;

    public WidgetRowBinding(LinearLayout root, ImageView image1, ImageView image2, int kind) {
        this.root = root;
        this.image1 = image1;
        this.image2 = image2;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
