/*
 * Holds the views of the scrolling content of the expired, expiring or canceled screen. These are
 * the root LinearLayout, nested bindings for the plan cards, the feature list, the header and the
 * terms row, and the expiration text. The constructor stores them unchanged, and getRoot returns
 * the root LinearLayout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Scrolling content of the expired / expiring / canceled screen. */
public final class PurchaseExpiredContentBinding implements ViewBinding {
    public final LinearLayout root;
    public final CardsBinding layoutCards;
    public final ContainerTitleBinding layoutFeatures;
    public final HeaderBinding layoutHeader;
    public final ActionRowBinding layoutTerms;
    public final TextView textExpiration;

    public PurchaseExpiredContentBinding(LinearLayout root, CardsBinding layoutCards, ContainerTitleBinding layoutFeatures,
            HeaderBinding layoutHeader, ActionRowBinding layoutTerms, TextView textExpiration) {
        this.root = root;
        this.layoutCards = layoutCards;
        this.layoutFeatures = layoutFeatures;
        this.layoutHeader = layoutHeader;
        this.layoutTerms = layoutTerms;
        this.textExpiration = textExpiration;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
