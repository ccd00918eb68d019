/*
 * On each insets change, finds the buy-button root of the purchase screen it was built for and
 * hands it to a helper, together with the bottom-padding inset type and the new insets.
 */
package unnamed;

import android.view.View;

import com.bradevan.view.activities.purchase.PurchaseDefaultActivity;
import com.bradevan.view.activities.purchase.PurchaseExpiredActivity;
import com.bradevan.view.activities.purchase.PurchaseOfferActivity;
import com.bradevan.view.insets.InsetType;

import java.util.EnumSet;

/**
 * Keeps the buy button of a purchase screen above the navigation bar: kind 3 the default
 * paywall, kind 4 the expired screen, kind 5 the special-offer screen.
 */
public final class ActivityInsetsHandler implements SelectableView {
    /**
     * Each handler builds its own helper with kind 7; handlers do not share it.
     */
    public final ActivityRef insetsHelper = new ActivityRef(7);
    public final Object activity;
    public final int kind;

    public ActivityInsetsHandler(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onInsetsChanged(WindowInsets2 insets) {
        View buyButton;
        // Any kind other than 3 or 4 falls to the last branch, so the activity must then be a
        // PurchaseOfferActivity or the cast throws ClassCastException.
        if (kind == 3) {
            // Each branch reads the screen's binding field when the call happens, so that field
            // must already be set when the first insets arrive.
            buyButton = ((PurchaseBinding) ((PurchaseDefaultActivity) activity).binding).buyButtonLayout.getRoot();
        } else if (kind == 4) {
            buyButton = ((ActivityPurchaseExpiredBinding) ((PurchaseExpiredActivity) activity).binding).layoutBuyButton.getRoot();
        } else {
            buyButton = ((ActivityPurchaseOfferBinding) ((PurchaseOfferActivity) activity).binding).layoutBuyButton.getRoot();
        }
        // Only BOTTOM_PADDING is in the set passed to the helper.
        insetsHelper.applyInsets(buyButton, EnumSet.of(InsetType.BOTTOM_PADDING), insets);
    }
}
