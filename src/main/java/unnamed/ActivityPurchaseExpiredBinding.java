/*
 * Holds the final views of the expired-subscription purchase screen, set once by the constructor,
 * and getRoot returns the RelativeLayout root.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.bradevan.view.custom.CircleButton;

/** Views of activity_purchase_expired. */
public final class ActivityPurchaseExpiredBinding implements ViewBinding {
    public final RelativeLayout root;
    public final CircleButton iconClose;
    /**
     * A nested binding; ActivityInsetsHandler kind 4 takes its root as the buy button it keeps
     * above the navigation bar.
     */
    public final InputRowBinding layoutBuyButton;
    public final PurchaseExpiredContentBinding layoutContent;
    /**
     * A nested overlay binding, kept apart from the content binding.
     */
    public final ProgressBinding layoutOverlay;
    public final ScrollView scrollView;

    public ActivityPurchaseExpiredBinding(RelativeLayout root, CircleButton iconClose, InputRowBinding layoutBuyButton,
            PurchaseExpiredContentBinding layoutContent, ProgressBinding layoutOverlay, ScrollView scrollView) {
        this.root = root;
        this.iconClose = iconClose;
        this.layoutBuyButton = layoutBuyButton;
        this.layoutContent = layoutContent;
        this.layoutOverlay = layoutOverlay;
        this.scrollView = scrollView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
