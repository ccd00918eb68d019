/*
 * Holds the views of the expiration banner layout: a card as root, a close button, a red-dot
 * sub-binding, and title and description text. getRoot returns the card, which is the top of that
 * layout.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import com.bradevan.view.custom.CircleButton;
import com.google.android.material.card.MaterialCardView;

/** The subscription expiration banner of the weight tab. */
public final class ExpirationBannerBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final CircleButton btnClose;
    /**
     * The red dot is held as its own binding, not as a view.
     */
    public final SingleViewBinding redDot;
    public final TextView textDescription;
    public final TextView textTitle;

    public ExpirationBannerBinding(MaterialCardView rootView, CircleButton btnClose, SingleViewBinding redDot, TextView textDescription, TextView textTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.redDot = redDot;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
