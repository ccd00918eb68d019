/*
 * Holds the views of the initial offer banner: a root RelativeLayout that getRoot returns, a
 * separate clickable view, and three text views for the countdown and two text rows. The
 * constructor only stores them.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Binding of layout_inital_special_offer_banner: the home banner of the initial offer. */
public final class InitialBannerBinding implements ViewBinding {
    public final RelativeLayout container;
    public final View clickable;
    public final TextView textCountdown;
    public final TextView textFirstRow;
    public final TextView textSecondRow;

    public InitialBannerBinding(RelativeLayout container, View clickable, TextView textCountdown,
                                TextView textFirstRow, TextView textSecondRow) {
        this.container = container;
        this.clickable = clickable;
        this.textCountdown = textCountdown;
        this.textFirstRow = textFirstRow;
        this.textSecondRow = textSecondRow;
    }

    @Override
    public View getRoot() {
        return this.container;
    }
}
