/*
 * Holds the already-found views of the try-premium card and exposes the card itself as the binding
 * root, so callers reach each part through a field instead of looking views up again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import com.bradevan.view.custom.BadgeWithAppIcon;
import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.custom.RectangleButton;
import com.google.android.material.card.MaterialCardView;

/** The try-premium card of the weight tab. */
public final class TryPremiumBinding implements ViewBinding {
    /**
     * Setting this to GONE hides the whole card, which is how TrialCardClickListener dismisses it.
     */
    public final MaterialCardView rootView;
    public final BadgeWithAppIcon badge;
    public final CircleButton btnClose;
    public final RectangleButton buttonBuy;
    public final TextView textDescription;
    public final TextView textPrice;
    public final TextView textTitle;

    /**
     * Stores each view exactly as passed; it does no lookups or null checks of its own.
     */
    public TryPremiumBinding(MaterialCardView rootView, BadgeWithAppIcon badge, CircleButton btnClose, RectangleButton buttonBuy, TextView textDescription, TextView textPrice, TextView textTitle) {
        this.rootView = rootView;
        this.badge = badge;
        this.btnClose = btnClose;
        this.buttonBuy = buttonBuy;
        this.textDescription = textDescription;
        this.textPrice = textPrice;
        this.textTitle = textTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
