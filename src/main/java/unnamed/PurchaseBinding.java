/*
 * Holds the views of the default paywall layout: the root RelativeLayout, the close button, nested
 * bindings for the buy-button row, the content and the progress overlay, and the scroll view. The
 * constructor only stores them. getRoot returns the root, which is the view a screen attaches as
 * its content.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.bradevan.view.custom.CircleButton;

/** Views of activity_purchase_default (the default paywall). */
public final class PurchaseBinding implements ViewBinding {
    public final RelativeLayout root;
    public final CircleButton iconClose;
    public final InputRowBinding buyButtonLayout;
    public final ContentLayoutBinding contentLayout;
    public final ProgressBinding overlayLayout;
    public final ScrollView scrollView;

    public PurchaseBinding(RelativeLayout root, CircleButton iconClose, InputRowBinding buyButtonLayout,
            ContentLayoutBinding contentLayout, ProgressBinding overlayLayout, ScrollView scrollView) {
        this.root = root;
        this.iconClose = iconClose;
        this.buyButtonLayout = buyButtonLayout;
        this.contentLayout = contentLayout;
        this.overlayLayout = overlayLayout;
        this.scrollView = scrollView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
